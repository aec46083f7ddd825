// Part of the XPopup stand-in (not served): hears the cancel button of a confirm popup.
package com.lxj.xpopup.interfaces

fun interface OnCancelListener {
    fun onCancel()
}
