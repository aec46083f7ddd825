// Stand-in for XPopup's FullScreenPopupView (not served): a popup whose content fills the screen.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.lxj.xpopup.core.BasePopupView

abstract class FullScreenPopupView(context: Context) : BasePopupView(context) {
    override fun contentGravity(): Int = Gravity.FILL

    override fun contentWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
