// Stand-in for MvvmHelper's LoadSir LoadService / LoadLayout (library not served): a frame around
// a screen's content that shows either the content or the page of a state callback.
package me.hgj.mvvmhelper.loadsir.core

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import me.hgj.mvvmhelper.loadsir.callback.Callback

class LoadLayout(context: Context, private val content: View) : FrameLayout(context) {
    private val pages = HashMap<Class<out Callback>, View?>()

    init {
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the page of [callback]; a callback without a page shows the content. */
    fun showCallback(callback: Class<out Callback>) {
        val page = pages.getOrPut(callback) {
            callback.getDeclaredConstructor().newInstance().onCreateView(context)?.also {
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === (page ?: content)) View.VISIBLE else View.GONE
        }
    }
}

class LoadService(@JvmField val loadLayout: LoadLayout) {
    fun showCallback(callback: Class<out Callback>) = loadLayout.showCallback(callback)
}
