/*
 * Inflates a layout using this ViewGroup as parent for layout params, without attaching it.
 */
package ui.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate2(@LayoutRes layoutResId: Int): View {
    val inflaterView = LayoutInflater.from(this.context).inflate(layoutResId, this, false)
    return inflaterView
}
