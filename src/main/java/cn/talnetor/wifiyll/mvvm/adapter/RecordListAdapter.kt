/*
 * Renders entries of the record log: every row has the same fixed label, the stored
 * epoch-millisecond date formatted as "MM/dd HH:mm", and a status chosen by state.
 */
package cn.talnetor.wifiyll.mvvm.adapter

import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.data.RecordListData
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecordListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.layout_item_c_a) {
    override fun convert(
        holder: BaseViewHolder,
        item: Any,
    ) {
        val data = item as RecordListData
        // toLong throws NumberFormatException if the stored date is not a plain number. State 1
        // shows "已阻止", and any other value shows "已取消".
        holder
            .setText(R.id.content, "疑似有APP监听")
            .setText(R.id.date, TimeUtils.millis2String(data.date.toLong(), "MM/dd HH:mm"))
            .setText(R.id.status, if (data.state == 1) "已阻止" else "已取消")
    }
}
