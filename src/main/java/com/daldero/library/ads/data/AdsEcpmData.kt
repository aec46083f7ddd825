package com.daldero.library.ads.data

/** The eCPM of a shown ad and when it was read. */
class AdsEcpmData(var ecpm: String = "0", var time: Long = 0L)
