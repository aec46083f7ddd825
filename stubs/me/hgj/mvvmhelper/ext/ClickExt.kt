// Stand-in for MvvmHelper's click and JSON extensions (library not served), under the names the
// callers use: View.a{} (click without repeats), b(views){} / setOnclick (one listener), x.b() (to JSON).
package me.hgj.mvvmhelper.ext

import android.view.View
import com.google.gson.Gson

fun View.a(interval: Long = 500L, action: (View) -> Unit) = a_2.a(this, interval, action)

fun b(vararg views: View?, onClick: (View) -> Unit) = a_2.b(*views, onClick = onClick)

fun setOnclick(vararg views: View?, onClick: (View) -> Unit) = a_2.b(*views, onClick = onClick)

/** The receiver as a JSON string. */
fun Any?.b(): String = Gson().toJson(this)
