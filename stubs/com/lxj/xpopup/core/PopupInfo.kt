// Stand-in for XPopup's PopupInfo (not served): how a popup may be closed and who hears of it.
package com.lxj.xpopup.core

import com.lxj.xpopup.interfaces.XPopupCallback

class PopupInfo {
    @JvmField
    var isDismissOnBackPressed: Boolean = true

    @JvmField
    var isDismissOnTouchOutside: Boolean = true

    @JvmField
    var xPopupCallback: XPopupCallback? = null
}
