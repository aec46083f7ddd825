// Stand-in for XPopup's ConfirmPopupView (not served): a title, a message, and cancel / confirm
// buttons built in code; confirm dismisses and then calls the listener.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import dialog.ConfirmListener

class ConfirmPopupView(context: Context) : CenterPopupView(context) {
    var title: CharSequence? = null
    var content: CharSequence? = null
    var cancelText: CharSequence = "取消"
    var confirmText: CharSequence = "确定"
    var confirmListener: ConfirmListener? = null

    lateinit var titleView: TextView
    lateinit var contentView: TextView
    lateinit var cancelButton: Button
    lateinit var confirmButton: Button

    override fun getImplLayoutId(): Int = 0

    override fun buildContent(): android.view.View {
        val pad = (16 * resources.displayMetrics.density).toInt()
        titleView = TextView(context).apply { text = title; textSize = 17f; gravity = Gravity.CENTER }
        contentView = TextView(context).apply { text = content; setPadding(0, pad, 0, pad) }
        cancelButton = Button(context).apply { text = cancelText; setOnClickListener { dismiss() } }
        confirmButton = Button(context).apply {
            text = confirmText
            setOnClickListener { dismissWith { confirmListener?.onConfirm() } }
        }
        val buttons = LinearLayout(context).apply {
            addView(cancelButton, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(confirmButton, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
            addView(titleView)
            addView(contentView)
            addView(buttons)
        }
    }
}
