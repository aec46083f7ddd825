/*
 * Holds one record entry, with a date string plus integer type and state codes, mapped from JSON
 * by Gson.
 */
package cn.talnetor.wifiyll.data

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The lint suppression is there because Parcelize generates the Parcelable CREATOR at compile
 * time.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class RecordListData(
    @SerializedName("date")
    val date: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("state")
    val state: Int
) : Parcelable
