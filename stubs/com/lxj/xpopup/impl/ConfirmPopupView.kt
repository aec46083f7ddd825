// Stand-in for XPopup's ConfirmPopupView (not served): a title, a message, and cancel / confirm
// buttons built in code; confirm dismisses and then calls the listener, cancel dismisses and calls
// its own.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class ConfirmPopupView(context: Context) : CenterPopupView(context) {
    var title: CharSequence? = null
    var content: CharSequence? = null
    /** Button texts; null keeps the default (取消, 确定). */
    var cancelText: CharSequence? = null
    var confirmText: CharSequence? = null
    var confirmListener: OnConfirmListener? = null

    lateinit var titleView: TextView
    lateinit var contentView: TextView
    lateinit var cancelButton: Button
    lateinit var confirmButton: Button

    /** The input hint (the code sets it; a confirm popup has no input). */
    var hint: CharSequence? = null

    /** Heard when cancel is tapped. */
    var cancelListener: OnCancelListener? = null

    /** True hides the cancel button. */
    var isHideCancel = false

    override fun getImplLayoutId(): Int = 0

    override fun buildContent(): android.view.View {
        val pad = (16 * resources.displayMetrics.density).toInt()
        titleView = TextView(context).apply { text = title; textSize = 17f; gravity = Gravity.CENTER }
        contentView = TextView(context).apply { text = content; setPadding(0, pad, 0, pad) }
        cancelButton = Button(context).apply {
            text = cancelText ?: "取消"
            visibility = if (isHideCancel) GONE else VISIBLE
            setOnClickListener { dismiss(); cancelListener?.onCancel() }
        }
        confirmButton = Button(context).apply {
            text = confirmText ?: "确定"
            setOnClickListener { dismissWith { confirmListener?.onConfirm() } }
        }
        val buttons = LinearLayout(context).apply {
            addView(cancelButton, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(confirmButton, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(titleView)
            addView(contentView)
            addView(buttons)
        }
    }
}
