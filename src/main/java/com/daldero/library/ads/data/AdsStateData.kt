package com.daldero.library.ads.data

/** One ad-state event for api/ad/reports. */
data class AdsStateData(val reason: Int, val adId: String, val message: String)
