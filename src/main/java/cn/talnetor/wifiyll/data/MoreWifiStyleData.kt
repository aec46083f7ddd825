/*
 * Carries an index, a style and a home flag between components.
 */
package cn.talnetor.wifiyll.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * It has no SerializedName annotations.
 */
@Parcelize
data class MoreWifiStyleData(
    val index: Int,
    val style: Int,
    val goHome: Boolean
) : Parcelable
