/*
 * Binds WiFiBanner items, held as Any, to the layout_item_b_b_c card through view binding.
 * wifiType picks both the icon and the arrow button's label, and the button's visibility is then
 * decided from wifiType, wifiStatus and the shared AppRepository adsHint value.
 */
package cn.talnetor.wifiyll.mvvm.adapter

import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.data.WiFiBanner
import cn.talnetor.wifiyll.databinding.LayoutItemBBCBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.HtmlTextUtil
import ui.ViewVisibilityUtil
import viewbind.getBinding

class WifiHomeCardAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.layout_item_b_b_c) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not a WiFiBanner throws ClassCastException here.
        item as WiFiBanner

        val binding = holder.getBinding(LayoutItemBBCBinding::bind)
        // Only 51 and 52 get their own icons; every other wifiType falls back to icon_a_b_b_c_one.
        binding.icon.setImageResource(if (item.wifiType == 51) {
            R.mipmap.icon_a_b_b_c_three
        } else if (item.wifiType == 52) {
            R.mipmap.icon_a_b_b_c_two
        } else {
            R.mipmap.icon_a_b_b_c_one
        })

        binding.title.text = HtmlTextUtil.fromHtml(item.bannerName)
        binding.subtitle.text = HtmlTextUtil.fromHtml(item.cardTitle)
        val wifiStatusText = when (item.wifiType) {
            7 -> "异常"
            4 -> "更稳定"
            8 -> "危险"
            50 -> "猜你喜欢"
            else -> ""
        }
        binding.arrowButton.text = wifiStatusText

        // Type 50 shows its label whenever adsHint is non-zero; other types need wifiStatus 0 and
        // a non-empty label, so a type outside the when above, whose text is empty, stays hidden.
        if (item.wifiType == 50) {
            ViewVisibilityUtil.setVisible(binding.arrowButton, AppRepository.instance.adsHint != 0)
        } else {
            ViewVisibilityUtil.setVisible(binding.arrowButton, item.wifiStatus == 0 && binding.arrowButton.text.isNotEmpty())
        }
    }
}
