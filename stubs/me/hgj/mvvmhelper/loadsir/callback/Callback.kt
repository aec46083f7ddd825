// Stand-in for MvvmHelper's LoadSir callbacks (library not served): a state page of a screen.
package me.hgj.mvvmhelper.loadsir.callback

import android.content.Context
import android.view.View

abstract class Callback {
    /** The page shown for this state; null shows the screen's own content. */
    open fun onCreateView(context: Context): View? = null
}
