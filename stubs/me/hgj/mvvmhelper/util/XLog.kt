// Stand-in for MvvmHelper's XLog (library not served): b(priority, tag, flags, message) writes
// the message to the Android log at that priority (flags unused).
package me.hgj.mvvmhelper.util

import android.util.Log

object XLog {
    @JvmStatic
    fun b(priority: Int, tag: String?, flags: Int, message: Any?) {
        Log.println(if (priority in Log.VERBOSE..Log.ASSERT) priority else Log.DEBUG, tag ?: "XLog", message.toString())
    }
}
