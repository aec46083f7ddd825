/*
 * Sets up TTAdSdk and turns ad requests into ad containers. initAdsSetting parses a JSON setting
 * string, then calls initTTAd and setAdSetting in that order. initTTAd computes adStartAllowed,
 * which decides whether the SDK is started and whether setAdSetting may change the public
 * switches. When start is refused, initAdsResult gets 0, and both load methods then fail every
 * request with -999. Splash requests from loadAdsV2View try each config of a list in turn until
 * one loads, while the user-state methods only forward flags and counters to AppUserAnalyzeHelper.
 */
package com.daldero.library.ads

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.kunminx.architecture.domain.message.MutableResult
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.help.AppUserAnalyzeHelper
import com.daldero.library.ads.log.AdsLogHelper
import com.daldero.library.ads.view.AdContainer
import com.daldero.library.ads.view.AdFeedContainer
import com.daldero.library.ads.view.AdFullScreenContainer
import com.daldero.library.ads.view.AdRewardVideoContainer
import com.daldero.library.ads.view.AdSplashContainer

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import util.ChannelHelper
import network.NetworkMonitor
import device.CustomController
import util.AppGlobals

import com.daldero.library.ads.data.AdsSettingData

object AdsManager {

    /**
     * Read by both load methods: only the value 0 blocks loading, and a value not yet set lets
     * requests through. This file writes only 0, one second after initTTAd refuses to start the
     * SDK.
     */
    val initAdsResult = MutableResult<Long>()

    var isVipUser = false

    //广告总开关
    var isEnableAd = true


    //开屏开关
    var isEnableSplashAd = true

    /**
     * Written only by initTTAd. It starts as true, so a setAdSetting call made before any initTTAd
     * call still applies its switches.
     */
    private var adStartAllowed = true

    /**
     * Returns without any callback if index is already at or past the end of the list. Example
     * with three configs where the first two fail: index goes 0, 1, 2. If the third also fails,
     * index reaches 3 and the third entry's error reaches the caller; the first two errors are
     * dropped.
     */
    @JvmStatic
    private fun loadSplashQueue(
        index: Ref.IntRef,
        tmpDataList: List<AdsConfigData>,
        mFrameLayout: FrameLayout,
        activityWeakReference: WeakReference<Activity>,
        layoutWeakReference: WeakReference<FrameLayout>,
        isShowAd: Boolean,
        callback: AdBaseCallback
    ) {

        // index is the shared position in the queue. Every recursive call reads and advances the
        // same IntRef, so entries are tried in list order.
        if (index.element < tmpDataList.size) {
            val dataTemp = tmpDataList[index.element]

            // Clears what an earlier, failed entry left in the shared layout before the next
            // container uses it.
            mFrameLayout.removeAllViews()
            //一个都加载不出给出下一个
            AdSplashContainer(
                activityWeakReference,
                layoutWeakReference,
                dataTemp,
                isShowAd,
                object : AdBaseCallback {

                    override fun onClose(closedData: AdsConfigData?) {
                        // Only an error moves on to the next entry; the shown splash's close goes
                        // straight to the caller.
                        callback.onClose(closedData)
                    }

                    override fun onClick(configData: AdsConfigData) {
                        callback.onClick(configData)
                    }

                    override fun onError(
                        code: Int?,
                        message: String?,
                        errorData: AdsConfigData?
                    ) {
                        // The increment must come before the bounds check, or the same entry would
                        // be retried forever.
                        index.element = index.element + 1
                        if (index.element < tmpDataList.size) {
                            loadSplashQueue(
                                index,
                                tmpDataList,
                                mFrameLayout,
                                activityWeakReference,
                                layoutWeakReference,
                                isShowAd,
                                callback
                            )
                        } else {
                            // Only reached after the last entry failed, so code, message and
                            // errorData describe that last entry alone.
                            callback.onError(
                                code,
                                message,
                                errorData
                            )
                        }
                    }

                    override fun onRenderSuccess(
                        adContainer: AdContainer,
                        ecpm: String?
                    ) {
                        // Forwarded for whichever entry rendered, a fallback too.
                        callback.onRenderSuccess(adContainer, ecpm)
                    }

                    override fun onShow(
                        ecpmData: AdsEcpmData,
                        configData: AdsConfigData
                    ) {
                        callback.onShow(ecpmData, configData)
                    }

                    override fun onRewardArrived(isRewardValid: Boolean) {
                        callback.onRewardArrived(isRewardValid)
                    }
                }
            ).loadAdContainer()
        }


    }

    /**
     * The default channel is computed at call time from AppGlobals.application, not from the
     * application argument. A null from getChannel makes the !! throw, which the catch turns into
     * "Other".
     */
    fun initAdsSetting(application: Application, adSetting: String?, channel: String = try {
        ChannelHelper.getChannel(AppGlobals.application, "Other")!!
    } catch (e: Exception) {
        "Other"
    }) {
        var appId: String
        var splashSwitch: Int
        var adSwitch: Int
        try {
            // With adSwitch false, initTTAd sets adStartAllowed to false whatever endTime is. The
            // setAdSetting call after it therefore changes nothing, and the switches stay off.
            if (adSetting == null || adSetting.isEmpty()) {
                initTTAd(
                    application,
                    channel,
                    "",
                    adSwitch = false,
                    endTime = -1
                )
                setAdSetting(
                    adSwitch = false,
                    splashSwitch = false,
                    delay = 0
                )
                return
            }
            // An exception thrown while parsing a malformed string goes to the catch below, which
            // gives the same ads-off result as an empty setting.
            val adSettingData: AdsSettingData = GsonUtils.getGson().fromJson(
                adSetting,
                AdsSettingData::class.java
            )
            appId = adSettingData.appId
            splashSwitch = adSettingData.splashEnabled
            adSwitch = adSettingData.adEnabled
            // A field counts as on only when it equals 1. Example: adEnabled 0 and splashEnabled 1
            // still let the SDK start (subject to endTime), and then isEnableAd becomes false and
            // isEnableSplashAd true.
            initTTAd(
                application,
                channel,
                appId,
                adSwitch == 1 || splashSwitch == 1,
                adSettingData.endTime
            )
            setAdSetting(
                adSwitch = adSwitch == 1,
                splashSwitch = splashSwitch == 1,
                delay = adSettingData.delay
            )


        } catch (e: Exception) {
            initTTAd(
                application,
                channel,
                "",
                adSwitch = false,
                endTime = -1
            )
            setAdSetting(
                adSwitch = false,
                splashSwitch = false,
                delay = 0
            )
            return
        }
    }

    fun checkUserState(stateCall: (Int) -> Unit) {

        AppUserAnalyzeHelper.checkUserStates(stateCall)
    }

    /**
     * The first four flags are required and the rest default to false. Each call writes all
     * seventeen, so any flag left out is reset to false, not kept.
     */
    fun initEnableState(
        state2_1: Boolean,
        state2_2: Boolean,
        state3: Boolean,
        state4: Boolean,
        state5: Boolean = false,
        state6: Boolean = false,
        state7: Boolean = false,
        state8: Boolean = false,
        state9: Boolean = false,
        state10: Boolean = false,
        state11: Boolean = false,
        state12: Boolean = false,
        state13: Boolean = false,
        state14: Boolean = false,
        state15: Boolean = false,
        state16: Boolean = false,
        state17: Boolean = false
    ) {

        AppUserAnalyzeHelper.enableUserState2 = state2_1
        AppUserAnalyzeHelper.enableUserState2Check = state2_2
        AppUserAnalyzeHelper.enableUserState3 = state3
        AppUserAnalyzeHelper.enableUserState4 = state4
        AppUserAnalyzeHelper.enableUserState5 = state5
        AppUserAnalyzeHelper.enableUserState6 = state6
        AppUserAnalyzeHelper.enableUserState7 = state7
        AppUserAnalyzeHelper.enableUserState8 = state8
        AppUserAnalyzeHelper.enableUserState9 = state9
        AppUserAnalyzeHelper.enableUserState10 = state10
        AppUserAnalyzeHelper.enableUserState11 = state11
        AppUserAnalyzeHelper.enableUserState12 = state12
        AppUserAnalyzeHelper.enableUserState13 = state13
        AppUserAnalyzeHelper.enableUserState14 = state14
        AppUserAnalyzeHelper.enableUserState15 = state15
        AppUserAnalyzeHelper.enableUserState16 = state16
        AppUserAnalyzeHelper.enableUserState17 = state17
    }


    fun initTTAd(application: Application, channel: String, appId: String, adSwitch: Boolean, endTime: Long = 0, subChannel: String = "") {
        // Worked cases: endTime 0 means no wait. An endTime one hour ahead gives false, and the
        // value stays fixed until initTTAd runs again. An endTime of -1 is always in the past, so
        // adSwitch alone decides.
        adStartAllowed = adSwitch && (endTime == 0L || System.currentTimeMillis() >= endTime)
        val mediationConfigUserInfoForSegment = MediationConfigUserInfoForSegment().apply {
            this.setChannel(channel)
            if (subChannel.isNotEmpty()) {
                this.setSubChannel(subChannel)
            }
        }
        val config = TTAdConfig.Builder().appId(appId)
            .customController(
                CustomController(
                    adStartAllowed,
                    adStartAllowed, adStartAllowed
                )
            ).setMediationConfig(
                MediationConfig.Builder()
                    .setMediationConfigUserInfoForSegment(mediationConfigUserInfoForSegment)
                    .build()
            )
            .useMediation(true)
            .supportMultiProcess(true)
            .build()
        // The SDK is initialized on every call, but start is called only in the allowed branch
        // below.
        TTAdSdk.init(application, config)
        // Forcing both public switches off here is what keeps them off, because setAdSetting skips
        // all its writes once adStartAllowed is false.
        if (!adStartAllowed) {
            isEnableAd = false
            isEnableSplashAd = false
            // Both branches set NetworkMonitor.application only when it is still null, so an
            // application set earlier is kept.
            if (NetworkMonitor.application == null) {
                NetworkMonitor.application = application
            }
            // runBlocking suspends the calling thread for the full second before 0 is posted to
            // initAdsResult.
            runBlocking {
                delay(1000)
                initAdsResult.postValue(0)
            }
        } else {
            TTAdSdk.start(TtStartCallback())
            //拿到applicationContext
            if (NetworkMonitor.application == null) {
                NetworkMonitor.application = application
            }
        }

    }

    fun showFullAdContainer(ad: TTFullScreenVideoAd?) {
    }

    /**
     * act defaults to the top activity at call time. Error codes sent to the callback: -999 when
     * initAdsResult is 0, -998 for a null or empty list, -997 for a missing splash callback, -960
     * for an unknown type.
     */
    fun loadAdsV2View(
        act: Activity = ActivityUtils.getTopActivity(),
        dataList: List<AdsConfigData>?,
        mFrameLayout: FrameLayout? = null,
        isShowAd: Boolean = true,
        callback: AdBaseCallback? = null
    ) {

        // Equal to initAdsResult.value != 0L, since null also differs from 0L. Example: null or 1
        // lets loading go on; only 0 goes to the -999 branch.
        if (initAdsResult.value == null || initAdsResult.value != 0L) {
            if (dataList.isNullOrEmpty()) {
                callback?.onError(-998, "ads size Null", null)
                return
            }
            val activityWeakReference = WeakReference(act)
            // Only the first entry's type decides the branch.
            when (dataList[0].adType) {
                "splash" -> {
                    // A null layout returns with no callback call, unlike the -997 path below.
                    if (mFrameLayout == null) return
                    val layoutWeakReference = WeakReference(mFrameLayout)
                    if (layoutWeakReference.get() == null || callback == null) {
                        callback?.onError(
                            -997,
                            "ads sizemFrameLayout or callback is null",
                            null
                        )
                        return
                    }
                    // A fresh IntRef starts at 0, so every call walks the list from its first
                    // entry.
                    loadSplashQueue(Ref.IntRef(),
                        dataList,
                        mFrameLayout,
                        activityWeakReference,
                        layoutWeakReference,
                        isShowAd,
                        callback
                    )
                }
                "rewarded" -> {
                    // With a null callback, no rewarded container is created and nothing is
                    // reported.
                    callback?.apply {
                        AdRewardVideoContainer(
                            activityWeakReference,
                            dataList[0],
                            isShowAd,
                            this
                        ).loadAdContainer()
                    }
                }
                "interstitial", "newInterstitial" -> {
                    // A null callback is replaced by an empty AdBaseCallback, so the container
                    // always has a listener. That object needs no overrides, so the interface's
                    // members all have default bodies.
                    AdFullScreenContainer(
                        activityWeakReference, dataList[0], isShowAd,
                        callback ?: object : AdBaseCallback {}
                    ).loadAdContainer()
                }
                "feed" -> {
                    if (mFrameLayout == null) return
                    val layoutWeakReference = WeakReference(mFrameLayout)

                    // Returns silently; feed loading does not call onError for a missing layout.
                    if (layoutWeakReference.get() == null) {
                        return
                    }
                    AdFeedContainer(
                        activityWeakReference, layoutWeakReference, dataList[0],
                        isShowAd, callback ?: object : AdBaseCallback {}
                    ).loadAdContainer()
                }

                "banner" -> {

                }
                else -> {
                    // Any adType not matched above, such as a misspelled one, ends here; "banner"
                    // instead matches its empty branch and reports nothing.
                    callback?.onError(-960, "not ad type", null)
                }
            }

        } else {
            callback?.onError(-999, "Sdk Not init", null)
        }
    }

    /**
     * Single-config form of loadAdsV2View with the same gate and error codes. Splash here has no
     * fallback to a next entry, and a missing layout or callback returns with no -997 report.
     */
    fun loadAdsView(
        act: Activity = ActivityUtils.getTopActivity(),
        data: AdsConfigData?,
        mFrameLayout: FrameLayout? = null,
        isShowAd: Boolean = true,
        callback: AdBaseCallback? = null
    ) {
        // Same gate as in loadAdsV2View: only an initAdsResult of exactly 0 stops the request.
        if (initAdsResult.value == null || initAdsResult.value != 0L) {
            if (data == null) {
                callback?.onError(-998, "ads size Null", null)
                return
            }
            val activityWeakReference = WeakReference(act)
            when (data.adType) {
                "splash" -> {
                    if (mFrameLayout == null) return
                    val layoutWeakReference = WeakReference(mFrameLayout)
                    if (layoutWeakReference.get() == null || callback == null) {
                        return
                    }
                    // Errors go straight to the caller's callback, since no queue wraps this
                    // container.
                    AdSplashContainer(
                        activityWeakReference,
                        layoutWeakReference,
                        data,
                        isShowAd,
                        callback
                    ).loadAdContainer()
                }
                "rewarded" -> {
                    callback?.apply {
                        AdRewardVideoContainer(
                            activityWeakReference,
                            data,
                            isShowAd,
                            this
                        ).loadAdContainer()
                    }
                }
                "interstitial", "newInterstitial" -> {
                    AdFullScreenContainer(
                        activityWeakReference, data, isShowAd,
                        callback ?: object : AdBaseCallback {}
                    ).loadAdContainer()
                }
                "feed" -> {
                    if (mFrameLayout == null) return
                    val layoutWeakReference = WeakReference(mFrameLayout)
                    if (layoutWeakReference.get() == null) {
                        return
                    }
                    AdFeedContainer(
                        activityWeakReference,
                        layoutWeakReference,
                        data,
                        isShowAd,
                        callback ?: object : AdBaseCallback {}
                    ).loadAdContainer()
                }

                "banner" -> {

                }
                else -> {
                    callback?.onError(-960, "not ad type", null)
                }
            }

        } else {
            callback?.onError(-999, "Sdk Not init", null)
        }
    }


    /**
     * Unregisters the receiver only while the registered flag is set, then clears it, so repeated
     * calls are no-ops.
     */
    fun removeBoadcast() {
        if (NetworkMonitor.registered) {
            NetworkMonitor.appContext().unregisterReceiver(NetworkMonitor.receiver)
            NetworkMonitor.registered = false
        }

    }

    /**
     * Does nothing at all once initTTAd has set adStartAllowed to false, so the switches, the
     * sensor and the log updates all stay off in that case.
     */
    fun setAdSetting(
        adSwitch: Boolean = true, splashSwitch: Boolean = true, delay: Long = 5000L,
        minLevel: Int = 3
    ) {

        if (adStartAllowed) {
            isEnableAd = adSwitch
            isEnableSplashAd = splashSwitch
            // The sensor is set up with the current top activity only when at least one switch is
            // on; with both off, only the log delay is applied.
            if (adSwitch || splashSwitch) {
                val context = ActivityUtils.getTopActivity()
                AppUserAnalyzeHelper.initSensor(context, minLevel)
            }
            // Runs whether or not any switch is on, as long as adStartAllowed is true.
            AdsLogHelper.startUpdateLog(delay)
        }
    }


    /**
     * reportLevel goes up by one on every call. openCall additionally calls setUpdate2State, so a
     * call with openCall true changes both.
     */
    fun setUserClickState(
        openCall: Boolean = false
    ) {
        AppUserAnalyzeHelper.reportLevel++
        if (openCall) {
            AppUserAnalyzeHelper.setUpdate2State()
        }
    }

    fun setUserScrollState() {
        // Sets the flag to true on every call; nothing in this file sets it back to false.
        AppUserAnalyzeHelper.isInitialized = true
    }

    fun getUserUpdateState(): Boolean {

        // Forwards the helper's answer unchanged.
        return AppUserAnalyzeHelper.isUserStateReported()
    }
}
