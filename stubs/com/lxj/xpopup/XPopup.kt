// Stand-in for XPopup's entry point (not served): XPopup.Builder(context) makes a confirm popup
// (asConfirm) or shows a given one (asCustom), with the builder's close settings.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

object XPopup {
    class Builder(private val context: Context) {
        private val info = PopupInfo()

        fun dismissOnBackPressed(value: Boolean) = apply { info.isDismissOnBackPressed = value }

        fun dismissOnTouchOutside(value: Boolean) = apply { info.isDismissOnTouchOutside = value }

        fun asConfirm(title: CharSequence?, content: CharSequence?, listener: OnConfirmListener?): BasePopupView =
            asCustom(ConfirmPopupView(context).apply {
                this.title = title
                this.content = content
                confirmListener = listener
            })

        fun asCustom(popup: BasePopupView): BasePopupView = popup.apply { popupInfo = info }
    }
}
