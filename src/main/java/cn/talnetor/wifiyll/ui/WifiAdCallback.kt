/*
 * Ad-library callback for the splash screen's ad. An error and a close both finish the splash
 * progress and then call navigateNext, so either outcome moves on from the splash screen. A
 * successful render logs one Umeng event for every render, plus a second event that sorts the ecpm
 * value into a price band.
 */
package cn.talnetor.wifiyll.ui

import com.umeng.analytics.MobclickAgent
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.view.AdContainer

class WifiAdCallback(val owner: SplashActivity) : AdBaseCallback {
    override fun onError(code: Int?, message: String?, adsConfigData: AdsConfigData?) {
        super.onError(code, message, adsConfigData)
        // Same order as onClose: the progress is finished first, then navigateNext runs.
        owner.finishProgress()
        owner.navigateNext()
    }

    override fun onClose(adsConfigData: AdsConfigData?) {
        super.onClose(adsConfigData)
        owner.finishProgress()
        owner.navigateNext()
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
        MobclickAgent.onEvent(owner, "wifi_state_all")
        super.onRenderSuccess(adContainer, ecpmName)
        // A null or empty ecpmName skips the band event, so only wifi_state_all is logged.
        if (ecpmName != null && ecpmName.length != 0) {
            try {
                // A non-numeric string throws here and logs wifi_state_error instead of a band.
                val parseDouble = ecpmName.toDouble()
                // Each band is an upper bound checked in order, so 4500 gives "5", exactly 1000
                // gives "1" and negatives give "1". Values from 10001 to 15000 all give "15".
                // Anything above 20000, or NaN, keeps "21".
                var s = "21"
                when {
                    parseDouble <= 1000.0 -> {
                        s = "1"
                    }

                    parseDouble <= 2000.0 -> {
                        s = "2"
                    }

                    parseDouble <= 3000.0 -> {
                        s = "3"
                    }

                    parseDouble <= 4000.0 -> {
                        s = "4"
                    }

                    parseDouble <= 5000.0 -> {
                        s = "5"
                    }

                    parseDouble <= 6000.0 -> {
                        s = "6"
                    }

                    parseDouble <= 7000.0 -> {
                        s = "7"
                    }

                    parseDouble <= 8000.0 -> {
                        s = "8"
                    }

                    parseDouble <= 9000.0 -> {
                        s = "9"
                    }

                    parseDouble <= 10000.0 -> {
                        s = "10"
                    }

                    parseDouble <= 15000.0 -> {
                        s = "15"
                    }

                    parseDouble <= 20000.0 -> {
                        s = "20"
                    }
                }
                MobclickAgent.onEvent(
                    owner, "wifi_state_" + s
                )
            } catch (e: Exception) {
                MobclickAgent.onEvent(owner, "wifi_state_error")
            }
        }
    }
}
