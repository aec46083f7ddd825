/*
 * Kind 0 treats the target as ScanningNetworkActivity: it sets scanningState to false once the
 * last list item is finished, then redraws the whole recycler list. Other kinds pass the value to
 * the target function.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import cn.talnetor.wifiyll.ui.ScanningNetworkActivity
import kotlin.jvm.functions.Function1

/**
 * 类型 0 刷新ASB扫描列表 其他 交给函数处理
 */
class TaggedScanObserver(
    private val kind: Int,
    private val target: Any
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val activity = target as ScanningNetworkActivity
                val isChange = t as Boolean?
                // 如果扫描完成，修改状态
                val dataList = activity.mViewModel.mData
                // Only the last index can satisfy the check, so this amounts to testing the final
                // item; an empty list leaves scanningState unchanged.
                for (index in dataList.indices) {
                    if (dataList[index].isFinish && index == dataList.size - 1) {
                        activity.mViewModel.scanningState.value = false
                    }
                }
                // 刷新adapter
                activity.mBind.recyclerView.adapter!!.notifyDataSetChanged()
            }
            else -> {
                val action = target as Function1<Any?, Unit>
                action.invoke(t)
            }
        }
    }
}
