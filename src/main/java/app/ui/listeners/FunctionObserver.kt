/*
 * Adapts a one-argument function to a LiveData Observer, passing every value, null included,
 * straight to it.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1

/**
 * 把数据交给函数处理
 */
class FunctionObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
