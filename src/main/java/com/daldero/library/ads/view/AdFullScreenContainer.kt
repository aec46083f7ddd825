/*
 * Loads a full-screen video ad and shows it on the current top activity. The ad is stored only
 * when its video is cached, not when it first loads. The cached handler then shows the ad if
 * isShowAd is set and calls onRenderSuccess. showAdContainer attaches the interaction listener
 * before showing, so show, click and close events reach the callback. Closing clears the stored
 * ad, which makes each loaded ad one-shot.
 */
package com.daldero.library.ads.view

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import java.lang.ref.WeakReference

/**
 * 全屏广告
 *
 */
class AdFullScreenContainer(
    private val activity: WeakReference<Activity>,
    private val adData: AdsConfigData,
    private val isShowAd: Boolean,
    private val callback: AdBaseCallback
) : AdContainer(activity) {

    private var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null


    override fun loadAdContainer() {
        //创建Ad
        val mTTAdNative = createAdNative()
        //全屏广告参数
        val adSlot = AdSlot.Builder()
            .setCodeId(adData.codeId)
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .build()
            )
            .build()
        //加载广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                callback.onError(code, message, adData)
            }

            // The loaded-but-not-cached stage is ignored, so nothing is stored or shown until
            // caching completes.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {}

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                mTTFullScreenVideoAd = ad
                //缓存完成回调，按需显示广告
                if (isShowAd){
                    showAdContainer()
                }
                callback.onRenderSuccess(this@AdFullScreenContainer)
            }

            // The overload without an ad is ignored; only the one that carries the ad stores it.
            override fun onFullScreenVideoCached() {}

        })

    }

    override fun showAdContainer() {
        // Does nothing if the ad has not been cached yet or has already been closed.
        val mAd = mTTFullScreenVideoAd ?: return
        //互动事件监听
        mAd.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

            override fun onAdShow() {
                callback.onShow(getAdsEcpm(mTTFullScreenVideoAd?.mediationManager?.showEcpm), adData)
            }

            override fun onAdVideoBarClick() {
                callback.onClick(adData)
            }

            override fun onAdClose() {
                callback.onClose(adData)
                // After this, a further showAdContainer call does nothing until loadAdContainer
                // runs again.
                mTTFullScreenVideoAd = null
            }

            override fun onVideoComplete() {
                //视频结束
            }

            override fun onSkippedVideo() {

            }
        })

        // Shows on the top activity from ActivityUtils, not on the weakly held activity passed to
        // the constructor.
        mTTFullScreenVideoAd!!.showFullScreenVideoAd((ActivityUtils.getTopActivity()))
    }
}
