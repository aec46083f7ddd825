/*
 * Ad-library callback for the network boost screen's bottom ad slot. Every event except a
 * successful render is handed straight to the AdBaseCallback default. On render, the callback
 * writes the container into the owner's bottomAdContainer field and shows it from there.
 */
package cn.talnetor.wifiyll.ui

import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.view.AdContainer

class BottomAdCallback(val owner: NetworkBoostActivity) : AdBaseCallback {
    /**
     * Errors, closes, shows, rewards and clicks do nothing beyond the interface defaults, so a
     * failed load leaves bottomAdContainer as it was.
     */
    override fun onError(code: Int?, message: String?, adsConfigData: AdsConfigData?) {
        super.onError(code, message, adsConfigData)
    }


    override fun onClose(adsConfigData: AdsConfigData?) {
        super.onClose(adsConfigData)
    }

    override fun onShow(adsEcpmData: AdsEcpmData, adsConfigData: AdsConfigData) {
        super.onShow(adsEcpmData, adsConfigData)
    }

    override fun onRewardArrived(i: Boolean) {
        super.onRewardArrived(i)
    }

    override fun onClick(adsConfigData: AdsConfigData) {
        super.onClick(adsConfigData)
    }


    override fun onRenderSuccess(adContainer: AdContainer, ecpmName: String?) {
        super.onRenderSuccess(adContainer, ecpmName)
        // The container is saved on the owner even when it is not shown. It is displayed
        // immediately only while the screen is not finishing.
        owner.bottomAdContainer = adContainer
        val viewModel = owner.mViewModel
        if (!owner.isFinishing) {
            val container = owner.bottomAdContainer
            if (container != null) {
                container.showAdContainer()
            }
        }
    }
}
