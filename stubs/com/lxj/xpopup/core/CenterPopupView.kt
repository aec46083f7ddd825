// Stand-in for XPopup's CenterPopupView (not served): a popup whose content sits in the middle.
package com.lxj.xpopup.core

import android.content.Context

abstract class CenterPopupView(context: Context) : BasePopupView(context)
