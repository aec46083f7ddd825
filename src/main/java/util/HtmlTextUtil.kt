package util

import android.app.Activity
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.lxj.xpopup.core.BasePopupView
import popup.showCenterPop

/**
 * Text helpers the screens share: HTML text, the app's channel, and showing a popup.
 */
object HtmlTextUtil {
    @JvmStatic
    fun fromHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** The channel the app was published on, for the ad SDK. */
    @JvmStatic
    fun channel(): String = ChannelHelper.getChannel(AppGlobals.application, "Other") ?: "Other"

    /** The label shown beside the user id: the channel. */
    @JvmStatic
    fun getLabel(): String = channel()

    /** Shows the popup centred over the activity, marginDp from the sides. */
    @JvmStatic
    fun showPopup(activity: Activity, popup: BasePopupView, marginDp: Int): BasePopupView =
        activity.showCenterPop(popup, marginDp)
}

/** The string read as HTML. */
fun String.html(): Spanned = HtmlTextUtil.fromHtml(this)
