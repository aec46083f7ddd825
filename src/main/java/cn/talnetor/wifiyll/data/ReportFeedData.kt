/*
 * Holds a contact string, a type and a data payload for a report, serialized by Gson.
 */
package cn.talnetor.wifiyll.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * type is a String here, not an Int as in RecordListData.
 */
@Parcelize
data class ReportFeedData(
    @SerializedName("contacts")
    val contacts: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: String
) : Parcelable
