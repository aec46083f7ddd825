// Stand-in for MvvmHelper's click and JSON extensions (library not served): clickNoRepeat (a click
// with a shared 500 ms guard against repeats), setOnclick (one listener for many views) and
// toJsonStr.
package me.hgj.mvvmhelper.ext

import android.view.View
import com.google.gson.Gson
import ui.DebouncedClickListener

/** Time of the last click that clickNoRepeat let through (0: none yet). */
var lastClickTime: Long = 0L

/** Runs [action] on a click unless the last accepted click was under [interval] ms ago. */
fun View.clickNoRepeat(interval: Long = 500L, action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(interval, action))
}

/** One click listener [onClick] for every view given. */
fun setOnclick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach { it?.setOnClickListener { view -> onClick(view) } }
}

@JvmName("setOnclickArray")
fun setOnclick(views: Array<out View?>, onClick: (View) -> Unit) = setOnclick(*views, onClick = onClick)

/** The receiver as a JSON string. */
fun Any?.toJsonStr(): String = Gson().toJson(this)
