/*
 * Ties an ad's lifecycle to LoadingActivity. Showing or failing runs
 * LoadingActivity.handleAdResult with the activity, and failing or closing finishes it. Each
 * override calls the AdBaseCallback default before its own step.
 */
package app.ui.listeners

import cn.talnetor.wifiyll.ui.LoadingActivity
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData

class LoadingAdCallback(
    private val activity: LoadingActivity,
) : AdBaseCallback {

    override fun onShow(ecpmData: AdsEcpmData, configData: AdsConfigData) {
        super.onShow(ecpmData, configData)
        LoadingActivity.handleAdResult(activity)
    }

    override fun onError(code: Int?, message: String?, data: AdsConfigData?) {
        super.onError(code, message, data)
        LoadingActivity.handleAdResult(activity)
        activity.finish()
    }

    override fun onClose(data: AdsConfigData?) {
        super.onClose(data)
        activity.finish()
    }
}
