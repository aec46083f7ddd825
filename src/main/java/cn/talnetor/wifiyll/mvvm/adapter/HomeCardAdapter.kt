/*
 * Binds WiFiBanner home cards according to wifiType. Types 4, 6, 7, 8 and 9 each get their own
 * icon and every other type gets the default. Types 4, 7, 8 and 9 also get a button label. Name
 * and card title are parsed as HTML.
 */
package cn.talnetor.wifiyll.mvvm.adapter

import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.data.WiFiBanner
import cn.talnetor.wifiyll.databinding.LayoutItemBBCBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.html
import ui.setVisible
import viewbind.getBinding

class HomeCardAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.layout_item_b_b_c) {
    override fun convert(
        holder: BaseViewHolder,
        item: Any,
    ) {
        val data = item as WiFiBanner
        val binding = holder.getBinding(LayoutItemBBCBinding::bind)
        binding.icon.setImageResource(
            when (data.wifiType) {
                4 -> R.mipmap.icon_card_4
                6 -> R.mipmap.icon_card_6
                7 -> R.mipmap.icon_card_7
                8 -> R.mipmap.icon_card_8
                9 -> R.mipmap.icon_card_9
                else -> R.mipmap.icon_card_default
            },
        )
        binding.title.text = data.bannerName.html()
        binding.subtitle.text = data.cardTitle.html()
        binding.arrowButton.text =
            when (data.wifiType) {
                4 -> "更稳定"
                7 -> "异常"
                8 -> "危险"
                9 -> "猜你喜欢"
                else -> ""
            }
        // Type 9 shows the button whenever adsHint is non-zero, whatever its status. Every other
        // type needs wifiStatus 0 and a non-empty label, so type 6 and unknown types never show
        // it, while type 7 with status 0 shows "异常".
        binding.arrowButton.setVisible(
            if (data.wifiType == 9) {
                AppRepository.instance.adsHint != 0
            } else {
                data.wifiStatus == 0 && binding.arrowButton.text.isNotEmpty()
            },
        )
    }
}
