// Stand-in for MvvmHelper's click helpers (library not served), under the names the callers use:
// a(view){} clicks with a shared 500 ms guard against repeats, b(views){} one listener for many views.
package me.hgj.mvvmhelper.ext

import android.view.View
import ui.DebouncedClickListener

object a_2 {

    /** Time of the last click that clickNoRepeat let through (0: none yet). */
    @JvmField
    var a: Long = 0L

    /** Runs [action] on a click unless the last accepted click was under [interval] ms ago. */
    @JvmStatic
    @JvmOverloads
    fun a(view: View, interval: Long = 500L, action: (View) -> Unit) {
        view.setOnClickListener(DebouncedClickListener(interval, action))
    }

    /** One click listener [onClick] for every view given. */
    @JvmStatic
    fun b(vararg views: View?, onClick: (View) -> Unit) {
        views.forEach { it?.setOnClickListener { view -> onClick(view) } }
    }

    @JvmStatic
    @JvmName("bArray")
    fun b(views: Array<out View?>, onClick: (View) -> Unit) = b(*views, onClick = onClick)
}
