package cn.talnetor.wifiyll.data

import com.google.gson.annotations.SerializedName

/**
 * The config that api/app/getAppConfig returns, read by Gson (every field has a default, so a
 * missing key keeps it). Flags are 1 for on. Intervals are in milliseconds, 0 for off.
 */
data class AppConfigData(
    /** Home page: 1 for WifiHomeFragment, else HomeFragment. */
    val wifiHomeEnable: Int = 0,
    /** The tabs after home, in this order: WiFi password, optimise list, guides, speed test. */
    val wifiScanEnable: Int = 0,
    val optimizeEnable: Int = 0,
    val guideEnable: Int = 0,
    val speedTestEnable: Int = 0,
    /** Least time between two tab-switch interstitials. */
    @SerializedName("tabAdInterval")
    val h: Int = 0,
    /** Least time between two exit-back popups. */
    @SerializedName("exitPopupInterval")
    val j: Int = 0,
    /** Time in the background after which the loading page comes again. */
    @SerializedName("backgroundTimeout")
    val k: Int = 0,
    /** 1: watch the app going to the background and back. */
    @SerializedName("appStatusEnable")
    val e: Int = 0,
    /** 1: record the time the app goes to the background. */
    @JvmField
    val useLockPicture: Int = 0,
    /** Least time between two return popups on the home page. */
    val backAdInterval: Int = 0,
    /** 1: banners show their subtitles. */
    val subtitleEnabled: Int = 0,
    /** The function banners, one per wifiType. */
    val wifiBanners: MutableList<WiFiBanner> = mutableListOf(),
    val secondBanners: MutableList<WiFiBanner>? = null,
    val thirdBanners: MutableList<WiFiBanner>? = null,
    /** Banners for the return popup. */
    val bannerList: List<WiFiBanner>? = null,
    /** Not 1: log in with the user token after loading the config. */
    val loginState: Int = 0,
    /** Route of a feature run: 0 for the boost screen, else the scan animation. */
    val scanType: Int = 0,
    val firstAdSetting: Int = 0,
    val secondAdSetting: Int = 0,
    val thirdAdSetting: Long = 0L,
    /** 1: the sixteen ad states below apply. */
    val adStateEnable: Int = 0,
    val firstAdState: Int = 0,
    val secondAdState: Int = 0,
    val thirdAdState: Int = 0,
    val fourthAdState: Int = 0,
    val fifthAdState: Int = 0,
    val sixthAdState: Int = 0,
    val seventhAdState: Int = 0,
    val eighthAdState: Int = 0,
    val ninthAdState: Int = 0,
    val tenthAdState: Int = 0,
    val eleventhAdState: Int = 0,
    val twelfthAdState: Int = 0,
    val thirteenthAdState: Int = 0,
    val fourteenthAdState: Int = 0,
    val fifteenthAdState: Int = 0,
    val sixteenthAdState: Int = 0,
) {
    /** The same banners as wifiBanners. */
    val banners: MutableList<WiFiBanner>
        get() = wifiBanners
}
