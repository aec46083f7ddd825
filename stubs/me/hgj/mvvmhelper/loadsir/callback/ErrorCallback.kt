// Stand-in for MvvmHelper's LoadSir error callback (library not served): the page of a failed request.
package me.hgj.mvvmhelper.loadsir.callback

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

class ErrorCallback : Callback() {
    override fun onCreateView(context: Context): View =
        TextView(context).apply {
            text = "加载失败"
            gravity = Gravity.CENTER
        }
}
