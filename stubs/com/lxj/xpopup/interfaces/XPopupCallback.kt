// Stand-in for XPopup's XPopupCallback (not served): told when a popup is shown and dismissed.
package com.lxj.xpopup.interfaces

interface XPopupCallback {
    fun onShow() {}

    fun onDismiss() {}
}
