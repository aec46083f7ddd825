/*
 * Holds one device record, which Gson fills from JSON using the serialized names and Parcelize
 * makes passable through Android bundles.
 */
package cn.talnetor.wifiyll.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isRegistered is an Int, so Gson expects a JSON number here, and macInfo may be null.
 */
@Parcelize
class EquipmentData(
    @SerializedName("assignment")
    val assignment: String,
    @SerializedName("isRegistered")
    val isRegistered: Int,
    @SerializedName("mac")
    val mac: String,
    @SerializedName("macInfo")
    val macInfo: MacInfo?
) : Parcelable
