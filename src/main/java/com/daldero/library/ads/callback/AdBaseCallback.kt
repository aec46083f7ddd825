package com.daldero.library.ads.callback

import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.view.AdContainer

/**
 * What an ad container reports; every method has an empty default body.
 */
interface AdBaseCallback {
    fun onError(code: Int?, message: String?, data: AdsConfigData?) {}

    fun onClose(data: AdsConfigData?) {}

    fun onClick(data: AdsConfigData) {}

    fun onShow(ecpmData: AdsEcpmData, configData: AdsConfigData) {}

    fun onRewardArrived(isRewardValid: Boolean) {}

    /** ecpm: the shown ad's eCPM, when the container knows it. */
    fun onRenderSuccess(adContainer: AdContainer, ecpm: String? = null) {}
}
