/*
 * Loads the data the splash screen needs: the app config and the splash ad config. getAppConfig
 * fetches the config and logs in by token when loginState is not 1, saving the session id in
 * AppRepository and the stored headers. It then fills banner texts with random numbers and carries
 * check states over from the stored config. Finally it hands the config to AppRepository and
 * AdsManager before posting it to appConfigLiveData. getSplashAdData gives null when splash ads
 * are disabled; otherwise it gives a live data that receives the first ad entry or null.
 */
package cn.talnetor.wifiyll.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.data.AppConfigData
import cn.talnetor.wifiyll.data.UserInfoData
import cn.talnetor.wifiyll.data.WiFiBanner
import com.blankj.utilcode.util.GsonUtils
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.data.AdsConfigData
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import rxhttp.wrapper.param.RxHttp
import rxhttp.async
import rxhttp.startDelay
import rxhttp.toAwait
import rxhttp.toAwaitList
import store.HeaderStore
import kotlin.random.Random

class SplashViewModel : BaseViewModel2() {
    val appConfigLiveData = MutableLiveData<AppConfigData>()

    var configLoaded = false
    companion object {
        /**
         * Splits on "-" and keeps only the parts that parse as integers; exactly two numbers yield
         * a random value between them, and any other count yields 1. For example, "3-7" gives 3 to
         * 7, "5" gives 1, and "a-3-7" keeps [3, 7].
         */
        fun parseDayRange(raw: String): Int {
            val parts = raw.split("-")
            val rangeList = mutableListOf<Int>()
            parts.forEach { part ->
                part.toIntOrNull()?.let {
                    rangeList.add(it)
                }
            }
            return if (rangeList.size == 2) {
                // Random value within the inclusive range, seeded with the current time
                val today = System.currentTimeMillis()
                // The upper bound is raised by one because nextInt excludes it, and the first
                // number must not exceed the second. Two calls in the same millisecond with the
                // same range return the same number.
                Random(today).nextInt(rangeList[0], rangeList[1].plus(1))
            } else {
                1
            }
        }

        /**
         * Rewrites the banners in place, putting the random number into each template through
         * String.format; a null list does nothing.
         */
        fun formatBannerTexts(configBannerList: MutableList<WiFiBanner>?) {
            configBannerList?.forEach { banner ->
                if (banner.titleRandomBefore.isNotEmpty()) {
                    val random =
                        parseDayRange(banner.titleRandomBefore)
                    banner.titleBefore =
                        String.format(banner.titleBefore, random)
                }
                if (banner.subtitleRandomBefore.isNotEmpty()) {
                    val random =
                        parseDayRange(banner.subtitleRandomBefore)
                    banner.subtitleBefore =
                        String.format(banner.subtitleBefore, random)
                    // The card title reuses the subtitle's number, so both texts show the same
                    // value.
                    banner.cardTitleBefore =
                        String.format(banner.cardTitleBefore, random)
                }

                if (banner.titleRandomAfter.isNotEmpty()) {
                    val random =
                        parseDayRange(banner.titleRandomAfter)
                    banner.titleAfter =
                        String.format(banner.titleAfter, random)
                }
                if (banner.subtitleRandomAfter.isNotEmpty()) {
                    val random =
                        parseDayRange(banner.subtitleRandomAfter)
                    banner.subtitleAfter =
                        String.format(banner.subtitleAfter, random)
                    banner.cardTitleAfter = String.format(
                        banner.cardTitleAfter, random
                    )
                }
            }
        }
    }

    fun getSplashAdData(): MutableLiveData<AdsConfigData>? {
        val initAdsResultValue = AdsManager.initAdsResult.value
        // Requests are delayed by 2 s while the init result is still 0
        val timeout = if (initAdsResultValue != null && initAdsResultValue == 0L) 2000L else 0L
        // When splash ads are disabled, no request is made and the caller gets null instead of a
        // live data.
        return if (!AdsManager.isEnableSplashAd) {
            null
        } else {
            rxHttpRequestCallBack<AdsConfigData> {
                requestCode = "mrl_qdkp"
                onRequest = {
                    val request = RxHttp.get("api/ad/viewAd")
                    request.e("mrl_qdkp", "key")
                    val list = request.toAwaitList<AdsConfigData>()
                        .startDelay(timeout)
                        .async(viewModelScope)
                        .await()
                    if (list.isNotEmpty()) {
                        // Only the first entry of the returned list is used; an empty list posts
                        // null.
                        this@rxHttpRequestCallBack.resultLiveData?.postValue(list[0])
                    } else {
                        this@rxHttpRequestCallBack.resultLiveData?.postValue(null)
                    }
                }
            }
        }
    }

    fun getAppConfig() {
        rxHttpRequest {
            requestCode = "http://app.service.example/api/app/getAppConfig"
            onRequest = {
                val appConfig =
                    RxHttp.get("https://app.service.example/api/app/getAppConfig").toAwait<AppConfigData>().await()
                if (appConfig.loginState != 1) {
                    // Runs only when the config's loginState is not 1, and its session id is added
                    // to the stored headers, which are saved as JSON.
                    val requestUserInfo =
                        RxHttp.get("https://app.service.example/api/user/loginByUserToken").toAwait<UserInfoData>().await()
                    AppRepository.sessionId = requestUserInfo.sessionid
                    AppRepository.userId = requestUserInfo.user.id
                    val headers = HeaderStore.getHeaders().apply {
                        put("sessionid", requestUserInfo.sessionid)
                    }
                    HeaderStore.headersJson = GsonUtils.toJson(headers)
                }
                formatBannerTexts(appConfig.wifiBanners)
                formatBannerTexts(appConfig.secondBanners)
                formatBannerTexts(appConfig.thirdBanners)
                // Carry the saved check states over to the freshly loaded banners
                AppRepository.getConfig2()?.let { config ->
                    val currentTimeMillis = System.currentTimeMillis()
                    // Each banner in the stored config is matched to the new banner with the same
                    // wifiType, and unmatched banners are dropped.
                    config.wifiBanners.forEach { wifiBanner ->
                        appConfig.wifiBanners.find { it2 -> it2.wifiType == wifiBanner.wifiType }?.let {
                            // A type 3 banner that was already checked is always reset, and the
                            // stored latency and speed texts are cleared with it.
                            if (wifiBanner.wifiStatus == 1 && wifiBanner.wifiType == 3) {
                                AppRepository.apply {
                                    speedLatency = ""
                                    latencySpeed = ""
                                    uploadSpeed = ""
                                }
                                it.lastTime = 0L
                                it.wifiStatus = 0
                            } else {
                                // 3600000 * 2 is 7,200,000 ms, or two hours; for example, a check
                                // made three hours ago is reset, while one made an hour ago keeps
                                // its time and status.
                                if (wifiBanner.wifiStatus == 1 && currentTimeMillis - wifiBanner.lastTime >= 3600000 * 2) {
                                    it.lastTime = 0L
                                    it.wifiStatus = 0
                                } else {
                                    it.lastTime = wifiBanner.lastTime
                                    it.wifiStatus = wifiBanner.wifiStatus
                                }
                            }
                        }
                    }
                }
                AppRepository.apply {
                    // The config is stored and AdsManager is set up before appConfigLiveData is
                    // posted, so observers see both already updated.
                    config = appConfig
                    AdsManager.apply {
                        // The first two settings are passed as flags (value equal to 1), while
                        // thirdAdSetting is passed as it is.
                        setAdSetting(appConfig.firstAdSetting == 1, appConfig.secondAdSetting == 1, appConfig.thirdAdSetting)
                        if (appConfig.adStateEnable == 1) {
                            // Sixteen flags, each true only when its field equals 1.
                            initEnableState(
                                appConfig.firstAdState == 1,
                                appConfig.secondAdState == 1,
                                appConfig.thirdAdState == 1,
                                appConfig.fourthAdState == 1,
                                appConfig.fifthAdState == 1,
                                appConfig.sixthAdState == 1,
                                appConfig.seventhAdState == 1,
                                appConfig.eighthAdState == 1,
                                appConfig.ninthAdState == 1,
                                appConfig.tenthAdState == 1,
                                appConfig.eleventhAdState == 1,
                                appConfig.twelfthAdState == 1,
                                appConfig.thirteenthAdState == 1,
                                appConfig.fourteenthAdState == 1,
                                appConfig.fifteenthAdState == 1,
                                appConfig.sixteenthAdState == 1
                            )
                        } else {
                            // When adStateEnable is not 1, six false flags are passed in place of
                            // the per-field states.
                            initEnableState(
                                false,
                                false,
                                false,
                                false,
                                false,
                                false
                            )
                        }
                    }

                    // scanType is copied from the new config onto AppRepository along with the
                    // config itself.
                    scanType = appConfig.scanType
                }
                appConfigLiveData.postValue(appConfig)
            }
        }
    }
}
