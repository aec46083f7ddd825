/*
 * Shared base for the ad holders. Subclasses supply loading and showing, and they reuse
 * createAdNative to get a loader bound to the held activity and getAdsEcpm to stamp eCPM results.
 */
package com.daldero.library.ads.view

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.daldero.library.ads.data.AdsEcpmData
import java.lang.ref.WeakReference

/**
 * 抽象基类
 */
abstract class AdContainer(private val activity: WeakReference<Activity>) {

    /**
     * A single instance is reused, so each getAdsEcpm call overwrites it and returns the same
     * object.
     */
    private val ecpmData = AdsEcpmData()

    fun getAdsEcpm(mediationAdEcpmInfo: MediationAdEcpmInfo?): AdsEcpmData {
        if (mediationAdEcpmInfo == null) {
            // Missing eCPM info is recorded as the string "0", with the time still stamped.
            ecpmData.ecpm = "0"
        } else {
            ecpmData.ecpm = mediationAdEcpmInfo.ecpm
        }
        ecpmData.time = System.currentTimeMillis()
        return ecpmData
    }

    fun createAdNative(): TTAdNative {
        return TTAdSdk.getAdManager().createAdNative(activity.get())
    }


    // 加载广告
    abstract fun loadAdContainer()

    // 展示广告
    abstract fun showAdContainer()
}
