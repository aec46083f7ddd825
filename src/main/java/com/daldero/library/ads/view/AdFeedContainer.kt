/*
 * Loads one feed ad for the configured code ID into a FrameLayout and reports progress through
 * AdBaseCallback. loadAdContainer builds a slot sized to the container, requests ads, keeps the
 * first result and attaches the dislike handler. For express ads it also registers a render
 * listener and calls render. When rendering succeeds, the ad is shown if isShowAd is set, and then
 * onRenderSuccess passes this container so the caller can call showAdContainer later. The activity
 * and layout are held weakly, and if either is gone when the ad arrives, the ad is kept but never
 * rendered.
 */
package com.daldero.library.ads.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import java.lang.ref.WeakReference

/**
 * 广告实现类
 */
class AdFeedContainer(



    private val activity: WeakReference<Activity>,
    private val mLayoutContainer: WeakReference<FrameLayout>,
    private val adData: AdsConfigData,
    private val isShowAd: Boolean,
    private val callback: AdBaseCallback

) : AdContainer(activity) {


    private var mTTFeedAd: TTFeedAd? = null



    override fun loadAdContainer() {
        //申请广告大小
        val container = mLayoutContainer.get()
        // Width is the container width, or the screen width only when the container is null. A
        // container that has not been laid out yet reports 0, and that 0 is sent as is.
        val adSlot = AdSlot.Builder().setCodeId(adData.codeId)
            .setImageAcceptedSize(
                container?.width ?: ScreenUtils.getScreenWidth(), 0
            )
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject(
                        "key_baidu_cache_video_only_wifi",
                        true
                    )
                    .setExtraObject(
                        "key_gdt_min_video_duration",
                        1000
                    )
                    .setExtraObject(
                        "key_gdt_max_video_duration",
                        2000
                    )
                    .build()
            ).build()

        // 广告加载回调
        val adLoadListener: TTAdNative.FeedAdListener = object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                callback.onError(code, message, adData)
            }

            override fun onFeedAdLoad(ad: MutableList<TTFeedAd>?) {
                if (ad.isNullOrEmpty()) {
                    // A null or empty result is reported as error code 12.
                    callback.onError(12, "ad is empty", adData)
                } else {

                    // Only the first ad is used, and any others in the list are ignored.
                    mTTFeedAd = ad[0]

                    // Returns without any callback, so the caller gets neither success nor error.
                    if (activity.get() == null || mLayoutContainer.get() == null) {
                        return
                    }
                    //设置不喜欢回调
                    mTTFeedAd!!.setDislikeCallback(activity.get()!!, dislikeCallback)
                    val mediationAd = mTTFeedAd!!.mediationManager
                    // Non-express ads get no render call and no further callback from this path.
                    if (mediationAd.isExpress) {
                        //模板广告需要设置监听



                        mTTFeedAd!!.setExpressRenderListener(object :
                            MediationExpressRenderListener {
                            override fun onRenderSuccess(
                                view: View?,
                                width: Float,
                                height: Float,
                                isExpress: Boolean
                            ) {


                                // When isShowAd is false, the view stays detached until the caller
                                // invokes showAdContainer.
                                if (isShowAd){
                                    showAdContainer()
                                }





                                callback.onRenderSuccess(this@AdFeedContainer)
                            }

                            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                                callback.onError(code, msg, adData)
                            }

                            override fun onAdClick() {
                                callback.onClick(adData)
                            }

                            override fun onAdShow() {
                                // The eCPM is read at show time, and a null mediation manager or
                                // eCPM is recorded as "0".
                                callback.onShow(getAdsEcpm(mTTFeedAd?.mediationManager?.showEcpm), adData)
                            }


                        })
                        //调用render开始渲染广告
                        mTTFeedAd!!.render()
                    }
                }
            }

        }
        // 加载广告，设置回调
        createAdNative().loadFeedAd(adSlot, adLoadListener)
    }

    /**
     * 显示广告
     */
    override fun showAdContainer() {
        // Does nothing before an ad has loaded.
        if (mTTFeedAd == null){
            return
        }
        val mLayout = mLayoutContainer.get()?:return
        val mTTFeedAdView = mTTFeedAd!!.adView

        if (mTTFeedAdView != null) {
            // 先把广告View从原父布局中移除
            val parent = mTTFeedAdView.parent
            // An Android view can have only one parent, so adding it while it is still attached
            // elsewhere would throw.
            if (parent is ViewGroup) {
                parent.removeView(mTTFeedAdView)
            }
        }
        // Clearing first means repeated calls leave only the current ad view in the layout.
        mLayout.removeAllViews()
        mLayout.addView(mTTFeedAdView)
    }



    /**
     * 设置广告的不喜欢
     */

    private val dislikeCallback: TTAdDislike.DislikeInteractionCallback = object : TTAdDislike.DislikeInteractionCallback {

        // Removes the container from its parent as well as emptying it, so the ad's space is taken
        // away, not just left blank.
        override fun onSelected(position: Int, value: String, enforce: Boolean) {

            mLayoutContainer.get()?.let {
                val parent = it.parent
                if (parent is ViewGroup) {
                    parent.removeView(it)
                }
                // 用户选择不喜欢原因后，移除广告展示
                it.removeAllViews()
            }
            if (mTTFeedAd != null) {
                mTTFeedAd!!.destroy()
            }
            callback.onClose(adData)
        }

        // Cancelling the dislike dialog leaves the ad in place.
        override fun onCancel() {

        }

        override fun onShow() {

        }
    }


}
