/*
 * Binds WiFiBanner rows by view id. The title is chosen by isAfter, the subtitle and button text
 * are parsed as HTML, and the icon is loaded from iconUrl with Glide. The button background is
 * built in code as a rounded solid shape, orange when wifiStatus is 0 and blue otherwise. A guide
 * image is shown only on the first row.
 */
package cn.talnetor.wifiyll.mvvm.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.data.WiFiBanner
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import me.jessyan.autosize.utils.AutoSizeUtils
import util.html
import ui.ViewVisibilityUtil

class OptimizeAdapter : BaseQuickAdapter<WiFiBanner, BaseViewHolder>(R.layout.layout_item_b_b_f) {
    override fun convert(
        holder: BaseViewHolder,
        item: WiFiBanner,
    ) {
        val data = item as WiFiBanner
        holder
            .setText(R.id.f_scan_name, (if (data.isAfter) data.titleBefore else data.titleAfter).html())
            .setText(R.id.f_scan_status, data.subtitle.html())
            .setText(R.id.f_deal, data.buttonText.html())
        val icon = holder.getView<AppCompatImageView>(R.id.f_icon)
        Glide.with(icon).load(data.iconUrl).into(icon)
        // A fresh drawable is built for every bind; the 4 dp radius is converted to pixels with
        // the adapter's context, so the rounding scales with screen density.
        holder.getView<AppCompatButton>(R.id.f_deal).background =
            DrawableCreator
                .Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(context, 4f).toFloat())
                .setSolidColor(Color.parseColor(if (data.wifiStatus == 0) "#FFF8951E" else "#FF2B48E4"))
                .build()
        val dot = holder.getView<AppCompatImageView>(R.id.f_dot)
        // The guide hand appears only on the row at layout position 0, and only while that item's
        // wifiStatus is 0. Every other row hides the dot, so recycled holders do not carry it
        // over.
        if (holder.layoutPosition == 0 && data.wifiStatus == 0) {
            ViewVisibilityUtil.show(dot)
            Glide.with(dot).load(R.drawable.icon_guide2_hand).into(dot)
        } else {
            ViewVisibilityUtil.hide(dot)
        }
    }
}
