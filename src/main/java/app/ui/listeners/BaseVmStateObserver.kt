/*
 * Routes each LiveData update by kind: kind 0 passes the value to the target function. Any other
 * kind treats the target as a BaseVmActivity and the value as a LoadStatusEntity, and a mismatch
 * throws ClassCastException at these casts.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import app.loading.LoadStatusEntity
import kotlin.jvm.functions.Function1
import me.hgj.mvvmhelper.base.BaseVmActivity
import me.hgj.mvvmhelper.loadsir.core.LoadSir

/**
 * 公共监听
 * 类型 0 监听数据 其他 处理加载状态
 */
class BaseVmStateObserver(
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
                val status = t as LoadStatusEntity
                // 加载失败时显示错误页
                if (status.loadingType == 2) {
                    // With loadingType 2, the status manager switches to the error callback class
                    // registered in LoadSir's default builder.
                    activity.uiStatusManger.showCallback(LoadSir.getDefault().builder.errorCallback.javaClass)
                }
                // Runs for every status, after the switch above when loadingType is 2.
                activity.onRequestError(status)
            }
        }
    }
}
