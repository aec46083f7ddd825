package com.daldero.library.ads.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import rxhttp.async
import rxhttp.startDelay
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp

/**
 * The first ad slot that the server configures for [key], or null in the LiveData when it has
 * none. Returns no LiveData at all while ads are off or the user is flagged.
 */
inline fun <reified T : AdsConfigData> AdsViewModel.getAdsConfig(key: String, delay: Long = 0L): LiveData<T?>? {
    if (!AdsManager.isEnableAd || AppUserAnalyzeHelper.isUserStateReported()) {
        return null
    }
    return rxHttpRequestCallBack {
        requestCode = key
        onRequest = {
            val list = RxHttp.get("api/ad/viewAd").e(key, "key").toAwaitResponse<List<T>>()
                .startDelay(delay)
                .async(viewModelScope)
                .await()
            resultLiveData?.postValue(list.firstOrNull())
        }
    }
}
