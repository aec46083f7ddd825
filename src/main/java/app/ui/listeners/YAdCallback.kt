package app.ui.listeners

import cn.talnetor.wifiyll.ui.LoadingActivity as Y
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData

class YAdCallback(
    private val activity: Y,
) : AdBaseCallback {

    override fun onShow(ecpmData: AdsEcpmData, configData: AdsConfigData) {
        super.onShow(ecpmData, configData)
        Y.handleAdResult(activity)
    }

    override fun onError(code: Int?, message: String?, data: AdsConfigData?) {
        super.onError(code, message, data)
        // Errors get the same result handling as a shown ad, then the activity finishes.
        Y.handleAdResult(activity)
        activity.finish()
    }

    /**
     * Closing only finishes the activity, without calling handleAdResult.
     */
    override fun onClose(data: AdsConfigData?) {
        super.onClose(data)
        activity.finish()
    }
}
