/*
 * Renders scan results from ScanningListData: type 0 becomes a red "疑似摄像头" row with a camera icon,
 * any other type becomes a dark-grey "安全设备" row with a safe icon, and each row shows the item's
 * ip.
 */
package cn.talnetor.wifiyll.mvvm.adapter

import android.graphics.Color
import cn.talnetor.wifiyll.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import wifi.scan.ScanningListData

class ScanningListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.layout_item_c_b) {
    override fun convert(
        holder: BaseViewHolder,
        item: Any,
    ) {
        val data = item as ScanningListData
        // Both branches set the title, the colour and the icon, so a recycled row never keeps the
        // other branch's values; the ip line is set in every case.
        if (data.type == 0) {
            holder
                .setText(R.id.item_title, "疑似摄像头")
                .setTextColor(R.id.item_title, Color.parseColor("#F70A0A"))
                .setImageResource(R.id.item_icon, R.mipmap.icon_device_camera)
        } else {
            holder
                .setText(R.id.item_title, "安全设备")
                .setTextColor(R.id.item_title, Color.parseColor("#323232"))
                .setImageResource(R.id.item_icon, R.mipmap.icon_device_safe)
        }
        holder.setText(R.id.item_content, data.ip)
    }
}
