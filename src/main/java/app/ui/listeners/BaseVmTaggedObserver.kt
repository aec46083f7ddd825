package app.ui.listeners

import androidx.lifecycle.Observer
import app.loading.LoadStatusEntity
import kotlin.jvm.functions.Function1
import me.hgj.mvvmhelper.base.BaseVmActivity

/**
 * 公共监听
 * 类型 0 监听数据 其他 交给页面处理加载状态
 */
class BaseVmTaggedObserver(
    private val kind: Int,
    private val target: Any
) : Observer<Any?> {

    /**
     * Kind 0 casts target to a function. Any other kind casts it to BaseVmActivity and needs an
     * LoadStatusEntity value, and a mismatch throws ClassCastException.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val action = target as Function1<Any?, Unit>
                action.invoke(t)
            }
            else -> {
                val activity = target as BaseVmActivity<*>
                val status = t as LoadStatusEntity
                activity.onRequestEmpty(status)
            }
        }
    }
}
