/*
 * Holds the details nested inside an EquipmentData record, read by Gson and made Parcelable for
 * passing between components.
 */
package cn.talnetor.wifiyll.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All four fields are declared non-null.
 */
@Parcelize
class MacInfo(
    @SerializedName("address")
    val address: String,
    @SerializedName("assignment")
    val assignment: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("registry")
    val registry: String
) : Parcelable
