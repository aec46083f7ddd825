/*
 * Renders the progress rows of a network scan: finished steps get the done icon and an opaque
 * white title, and unfinished steps get the pending icon and a white title at 0x80 alpha.
 */
package cn.talnetor.wifiyll.mvvm.adapter

import android.graphics.Color
import cn.talnetor.wifiyll.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import wifi.scan.ScanningNetworkData

class ScanningNetworkAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.layout_item_c_c) {
    override fun convert(
        holder: BaseViewHolder,
        item: Any,
    ) {
        // Items are cast from Any, so anything other than ScanningNetworkData throws; the title
        // text is set from content in both states.
        val data = item as ScanningNetworkData
        holder
            .setImageResource(
                R.id.info_icon,
                if (data.isFinish) R.mipmap.icon_scan_step_done else R.mipmap.icon_scan_step,
            ).setTextColor(
                R.id.info_title,
                Color.parseColor(if (data.isFinish) "#FFFFFF" else "#80FFFFFF"),
            ).setText(R.id.info_title, data.content)
    }
}
