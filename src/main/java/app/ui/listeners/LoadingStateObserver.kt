/*
 * Observes LiveData in two modes chosen by kind. Kind 0 casts the target to a function and passes
 * it each value. Any other kind casts the target to BaseVmActivity and shows SuccessCallback on
 * its load layout on every update.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import me.hgj.mvvmhelper.base.BaseVmActivity
import me.hgj.mvvmhelper.loadsir.callback.SuccessCallback

/**
 * 公共监听
 * 类型 0 监听数据 其他 显示成功页
 */
class LoadingStateObserver(
    private val kind: Int,
    private val target: Any
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val action = target as Function1<Any?, Unit>
                action.invoke(t)
            }
            else -> {
                val activity = target as BaseVmActivity<*>
                val isLoading = t as Boolean?
                // 显示成功页
                activity.uiStatusManger.loadLayout.showCallback(SuccessCallback::class.java)
            }
        }
    }
}
