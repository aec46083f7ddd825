/*
 * Forwards each LiveData value, null included, to the wrapped callback.
 */
package app.ui.listeners

import androidx.lifecycle.Observer

class SplashValueObserver<T>(private val callback: (T?) -> Unit) : Observer<T?> {
    override fun onChanged(t: T?) {
        callback(t)
    }
}
