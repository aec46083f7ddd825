package com.daldero.library.ads.help

/** A user-state check that fired: its number and when. */
data class UserState(val state: Int, val time: Long)
