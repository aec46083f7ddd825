package ui

import android.view.View
import me.hgj.mvvmhelper.ext.lastClickTime

class DebouncedClickListener(
    val intervalMillis: Long,
    val action: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // The last accepted click time lives in lastClickTime, not in this listener, so every listener
        // reading it shares one window.
        var base = lastClickTime
        // Zero means no click was accepted yet. With a 500 ms interval and the last click at 1000,
        // a click at 1400 is dropped and one at 1500 runs.
        if (base == 0L || currentTimeMillis - base >= intervalMillis) {
            lastClickTime = currentTimeMillis
            action(view)
        }
    }
}
