package ui

import android.view.View
import me.hgj.mvvmhelper.ext.a_2

class DebouncedClickListener(
    val intervalMillis: Long,
    val action: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // The last accepted click time lives in a_2.a, not in this listener, so every listener
        // reading it shares one window.
        var base = a_2.a
        // Zero means no click was accepted yet. With a 500 ms interval and the last click at 1000,
        // a click at 1400 is dropped and one at 1500 runs.
        if (base == 0L || currentTimeMillis - base >= intervalMillis) {
            a_2.a = currentTimeMillis
            action(view)
        }
    }
}
