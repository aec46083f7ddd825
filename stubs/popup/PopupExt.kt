// Part of the XPopup stand-in (the app's popup.* show helpers): show a popup centred, with a
// horizontal margin of marginDp dp (showCenterPop) or none (showNoPadding).
package popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

fun Context.showCenterPop(popup: BasePopupView, marginDp: Int): BasePopupView {
    popup.horizontalMargin = (marginDp * resources.displayMetrics.density + 0.5f).toInt()
    return XPopup.Builder(this).asCustom(popup).show()
}

fun Context.showNoPadding(popup: BasePopupView): BasePopupView = showCenterPop(popup, 0)
