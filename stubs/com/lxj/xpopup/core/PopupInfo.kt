// Stand-in for XPopup's PopupInfo (not served): how a popup may be closed and who hears of it,
// under the field names the code uses (a: back key closes, b: outside tap closes, h: callback).
package com.lxj.xpopup.core

import com.lxj.xpopup.interfaces.XPopupCallback

class PopupInfo {
    @JvmField
    var a: Boolean = true

    @JvmField
    var b: Boolean = true

    @JvmField
    var h: XPopupCallback? = null

    var dismissOnBackPressed: Boolean
        get() = a
        set(value) {
            a = value
        }

    var dismissOnTouchOutside: Boolean
        get() = b
        set(value) {
            b = value
        }
}
