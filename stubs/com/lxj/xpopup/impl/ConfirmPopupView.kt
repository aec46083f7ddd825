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
    var cancelText: CharSequence = "取消"
    var confirmText: CharSequence = "确定"
    var confirmListener: OnConfirmListener? = null

    lateinit var titleView: TextView
    lateinit var contentView: TextView
    lateinit var cancelButton: Button
    lateinit var confirmButton: Button

    /** The input hint (the code sets it; a confirm popup has no input). */
    var D: CharSequence? = null

    /** Heard when cancel is tapped. */
    var v: OnCancelListener? = null

    /** True hides the cancel button. */
    var J = false

    // Under the names the chat's inlined asConfirm sets them by: title, content, cancel and confirm
    // texts (null keeps the default), confirm listener.
    var B: CharSequence?
        get() = title
        set(value) { title = value }
    var C: CharSequence?
        get() = content
        set(value) { content = value }
    var E: CharSequence?
        get() = cancelText
        set(value) { cancelText = value ?: "取消" }
    var F: CharSequence?
        get() = confirmText
        set(value) { confirmText = value ?: "确定" }
    var w: OnConfirmListener?
        get() = confirmListener
        set(value) { confirmListener = value }

    override fun getImplLayoutId(): Int = 0

    override fun buildContent(): android.view.View {
        val pad = (16 * resources.displayMetrics.density).toInt()
        titleView = TextView(context).apply { text = title; textSize = 17f; gravity = Gravity.CENTER }
        contentView = TextView(context).apply { text = content; setPadding(0, pad, 0, pad) }
        cancelButton = Button(context).apply {
            text = cancelText
            visibility = if (J) GONE else VISIBLE
            setOnClickListener { dismiss(); v?.onCancel() }
        }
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
            setPadding(pad, pad, pad, pad)
            addView(titleView)
            addView(contentView)
            addView(buttons)
        }
    }
}
