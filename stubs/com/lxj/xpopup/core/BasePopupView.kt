// Stand-in for XPopup's BasePopupView (not served): a view laid over the activity's content with a
// dimmed backdrop; show() shows it, dismiss() removes it. The back key and a tap on the backdrop
// close it when its popupInfo allows. Content without a background of its own gets a
// plain light one, as XPopup's popups have.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class BasePopupView(context: Context) : FrameLayout(context) {

    /** How the popup may be closed. */
    @JvmField
    var popupInfo: PopupInfo? = PopupInfo()

    /** The view inflated from getImplLayoutId(). */
    lateinit var popupImplView: View
        private set

    private var created = false

    /** Horizontal margin of a centred popup, in pixels. */
    var horizontalMargin = 0

    val activity: Activity?
        get() {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }

    val isShow: Boolean
        get() = parent != null

    abstract fun getImplLayoutId(): Int

    /** Runs once, after the content has been inflated. */
    open fun onCreate() {}

    /** Largest width of the content in pixels, 0 for no limit. */
    open fun getMaxWidth(): Int = 0

    /** The content: the layout of getImplLayoutId(). */
    protected open fun buildContent(): View = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)

    /** Where the content sits in the popup. */
    protected open fun contentGravity(): Int = Gravity.CENTER

    protected open fun contentWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Shows the popup over the activity's content. */
    fun show(): BasePopupView {
        val host = activity ?: throw IllegalStateException("a popup needs an activity context")
        if (isShow) return this
        if (!created) {
            setBackgroundColor(Color.parseColor("#80000000"))
            popupImplView = buildContent()
            if (popupImplView.background == null) popupImplView.setBackgroundColor(Color.WHITE)
            val params = LayoutParams(contentWidth(), popupImplView.layoutParams?.height ?: LayoutParams.WRAP_CONTENT, contentGravity())
            params.leftMargin = horizontalMargin
            params.rightMargin = horizontalMargin
            addView(popupImplView, params)
            popupImplView.isClickable = true
            setOnClickListener { if (popupInfo?.isDismissOnTouchOutside != false) dismiss() }
            isFocusableInTouchMode = true
            created = true
            onCreate()
        }
        (host.window.decorView as ViewGroup).addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        requestFocus()
        popupInfo?.xPopupCallback?.onShow()
        return this
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val max = getMaxWidth()
        if (created && max > 0) {
            val params = popupImplView.layoutParams
            if (params.width == LayoutParams.WRAP_CONTENT || params.width > max) params.width = max
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && isShow) {
            if (event.action == KeyEvent.ACTION_UP && popupInfo?.isDismissOnBackPressed != false) dismiss()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    fun dismiss() {
        val parent = parent as? ViewGroup ?: return
        parent.removeView(this)
        popupInfo?.xPopupCallback?.onDismiss()
    }

    /** Dismisses, then runs [after]. */
    fun dismissWith(after: Runnable?) {
        dismiss()
        after?.run()
    }
}
