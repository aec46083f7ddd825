// Part of the XPopup stand-in (not served; the code implements it as i5.a_2): hears the cancel
// button of a confirm popup.
package com.lxj.xpopup.interfaces

fun interface OnCancelListener {
    fun onCancel()
}
