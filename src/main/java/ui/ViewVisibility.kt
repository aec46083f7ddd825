package ui

import android.view.View

/** ViewVisibilityUtil's show/hide for Kotlin callers, as extensions. */
fun View?.hide() = ViewVisibilityUtil.hide(this)

fun View?.show() = ViewVisibilityUtil.show(this)

fun View?.setVisible(visible: Boolean) = ViewVisibilityUtil.setVisible(this, visible)
