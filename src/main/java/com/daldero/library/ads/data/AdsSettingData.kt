package com.daldero.library.ads.data

/** The ad switches that the app config carries as JSON (read with Gson). */
data class AdsSettingData(
    val appId: String = "",
    val splashEnabled: Int = 0,
    val adEnabled: Int = 0,
    val endTime: Long = 0L,
    val delay: Long = 0L
)
