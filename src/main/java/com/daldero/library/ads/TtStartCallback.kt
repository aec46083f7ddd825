package com.daldero.library.ads

import com.bytedance.sdk.openadsdk.TTAdSdk

/** The SDK's start result: a non-zero time when it started, 0 (ads off) when it failed. */
class TtStartCallback : TTAdSdk.Callback {
    override fun success() {
        AdsManager.initAdsResult.postValue(System.currentTimeMillis())
    }

    override fun fail(code: Int, msg: String?) {
        AdsManager.initAdsResult.postValue(0)
    }
}
