/*
 * Binds WiFiBanner items into the banner layout. Icon URLs ending in "pag" play in a PAGImageView,
 * and every other URL loads through Glide into the image view, with only one of the two views
 * visible. Title, subtitle and button text are parsed as HTML, and the title colour and button
 * background depend on isAfter and wifiStatus. Items arrive typed as Any and are cast, so any
 * other item type throws ClassCastException.
 */
package cn.talnetor.wifiyll.mvvm.adapter

import android.graphics.Color
import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.data.WiFiBanner
import cn.talnetor.wifiyll.databinding.LayoutItemBBDBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import imageconfig.ImageDefaults
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import imageloader.UrlImageViewTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import org.libpag.PAGImageView
import pag.PagLoadListener
import util.html
import ui.hide
import ui.show
import viewbind.getBinding

class BannerAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.layout_item_b_b_d) {
    override fun convert(
        holder: BaseViewHolder,
        item: Any,
    ) {
        val data = item as WiFiBanner
        val binding = holder.getBinding(LayoutItemBBDBinding::bind)
        // The suffix check is case-sensitive and only looks at the end of the string, so "a.PAG"
        // goes to Glide while "xpag" goes to the PAG view.
        if (data.iconUrl.endsWith("pag")) {
            val pagView: PAGImageView = binding.pagBannerIcon
            pagView.show()
            pagView.setPathAsync(data.iconUrl, PagLoadListener(pagView))
            // Holders are recycled, so the view not used for this item must be hidden explicitly;
            // otherwise the view shown for an earlier item would stay visible.
            binding.ivBannerIcon.hide()
        } else {
            binding.pagBannerIcon.hide()
            val bannerIcon = binding.ivBannerIcon
            bannerIcon.show()
            val context = bannerIcon.context
            val url = data.iconUrl
            val defaultRes = ImageDefaults.placeholderRes
            val request = Glide.with(context).load(url)
            request.diskCacheStrategy(DiskCacheStrategy.ALL)
            // 300 ms transition, set twice
            val firstFade = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
            val firstTransition = DrawableTransitionOptions()
            firstTransition.transition(firstFade)
            request.transition(firstTransition)
            val secondFade = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
            val secondTransition = DrawableTransitionOptions()
            secondTransition.transition(secondFade)
            // The request keeps only the last transition it was given, so this second 300 ms
            // cross-fade is the one that applies.
            request.transition(secondTransition)
            // A resource id of 0 means no default image, so the placeholder and the error image
            // are only set for non-zero ids.
            if (defaultRes != 0) {
                request.placeholder(defaultRes)
            }
            if (defaultRes != 0) {
                request.error(defaultRes)
            }
            request.centerCrop()
            request.into(UrlImageViewTarget(bannerIcon, url))
        }
        binding.tvTitle.setTextColor(if (data.isAfter) Color.parseColor("#FFF72B27") else Color.parseColor("#FF2A48E4"))
        // When isAfter is true, the title is titleBefore in red (set above); when it is false, the
        // title is titleAfter in blue.
        binding.tvTitle.text = (if (data.isAfter) data.titleBefore else data.titleAfter).html()
        binding.tvSubtitle.text = data.subtitle.html()
        binding.btnAction.text = data.buttonText.html()
        // A wifiStatus of 0 gives the "on" button background, and any other value gives the "off"
        // one.
        binding.btnAction.setBackgroundResource(
            if (data.wifiStatus == 0) R.mipmap.bg_banner_button_on else R.mipmap.bg_banner_button_off,
        )
    }
}
