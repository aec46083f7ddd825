package com.daldero.library.ads.data

/**
 * One ad slot as the server's api/ad/viewAd returns it for a key.
 */
open class AdsConfigData(
    val id: Int = 0,
    val adType: String = "",
    val codeId: String = ""
)
