/*
 * Holds one banner card parsed from JSON by Gson (keys set by @SerializedName) and passed between
 * screens as a Parcelable. Each text and icon comes in a Before and an After variant. The computed
 * properties choose one variant by wifiStatus, through isAfter. The subtitle also depends on the
 * remote config. Computed properties are marked @IgnoredOnParcel, so only constructor values
 * travel in the parcel.
 */
package cn.talnetor.wifiyll.data

import android.graphics.Color
import android.os.Parcelable
import cn.talnetor.wifiyll.core.utils.AppRepository
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "type" fills wifiType, while wifiStatus and lastTime have no annotation, so Gson
 * matches them by their field names.
 */
@Parcelize
data class WiFiBanner(
    @SerializedName("btnAfter")
    val btnAfter: String = "",
    @SerializedName("btnBefore")
    val btnBefore: String = "",
    @SerializedName("cardTitleAfter")
    var cardTitleAfter: String = "",
    @SerializedName("cardTitleBefore")
    var cardTitleBefore: String = "",
    @SerializedName("iconAfter")
    val iconAfter: String = "",
    @SerializedName("iconBefore")
    val iconBefore: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("isBanner")
    val isBanner: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("subtitleAfter")
    var subtitleAfter: String = "",
    @SerializedName("subtitleBefore")
    var subtitleBefore: String = "",
    @SerializedName("subtitleRandomAfter")
    val subtitleRandomAfter: String = "",
    @SerializedName("subtitleRandomBefore")
    val subtitleRandomBefore: String = "",
    @SerializedName("theOrder")
    val theOrder: Int = 0,
    @SerializedName("titleAfter")
    var titleAfter: String = "",
    @SerializedName("titleBefore")
    var titleBefore: String = "",
    @SerializedName("titleRandomAfter")
    val titleRandomAfter: String = "",
    @SerializedName("titleRandomBefore")
    val titleRandomBefore: String = "",
    @SerializedName("type")
    val wifiType: Int = 0,
    var wifiStatus: Int = 0,
    //最后更新
    var lastTime: Long = 0L
) : Parcelable {

    /**
     * Gives one of two fixed opaque ARGB colours, parsed on every read, depending on isAfter.
     */
    @IgnoredOnParcel
    val statusColor: Int
        get() {
            return Color.parseColor(if (isAfter) "#FFF72B27" else "#FF2A48E4")
        }

    /** name under the name the screens use. */
    @IgnoredOnParcel
    val bannerName: String
        get() = name

    /**
     * When isAfter is true (wifiStatus 0) this returns btnBefore, and for any other status it
     * returns btnAfter; cardTitle and iconUrl below use the same crossover.
     */
    @IgnoredOnParcel
    val buttonText: String
        get() {
            return if (isAfter) btnBefore else btnAfter
        }

    @IgnoredOnParcel
    val cardTitle: String
        get() = if (isAfter) cardTitleBefore else cardTitleAfter

    @IgnoredOnParcel
    val iconUrl: String
        get() = if (isAfter) iconBefore else iconAfter

    @IgnoredOnParcel
    val subtitle: String
        get() {
            // If the config is null or subtitleEnabled is anything but 1, the subtitle is an empty
            // string whatever the status.
            val data = AppRepository.getConfig2()
            if (data != null && data.subtitleEnabled == 1) {
                return if (isAfter) subtitleBefore else subtitleAfter
            }
            return ""
        }

    /**
     * The default wifiStatus of 0 counts as after, so a status of 1 makes cardTitle read
     * cardTitleAfter.
     */
    @IgnoredOnParcel
    val isAfter: Boolean
        get() = wifiStatus == 0

}
