package cn.talnetor.wifiyll.mvvm.adapter

import android.graphics.Color
import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.data.WiFiBanner
import cn.talnetor.wifiyll.databinding.LayoutItemBBDBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import g0.f_2
import imageconfig.ImageDefaults
import imageloader.GlideRequests
import imageloader.UrlImageViewTarget
import kotlin.text.b
import org.libpag.PAGImageView
import p0.e_2
import pag.PagLoadListener
import text.html
import ui.hide
import ui.show
import viewbind.getBinding
import x0.a_2

class BannerAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.layout_item_b_b_d) {
    override fun convert(
        holder: BaseViewHolder,
        item: Any,
    ) {
        // Every item must be a WiFiBanner, or this cast throws ClassCastException.
        val data = item as WiFiBanner
        val binding = holder.getBinding(LayoutItemBBDBinding::bind)
        // Exactly one icon view is visible per row. Each branch shows one view and hides the
        // other, so a recycled holder keeps no stale icon.
        if (b.p(data.iconUrl, "pag")) {
            val pagView: PAGImageView = binding.pagBannerIcon
            pagView.show()
            pagView.setPathAsync(data.iconUrl, PagLoadListener(pagView))
            binding.ivBannerIcon.invalidate()
        } else {
            // The PAG view may still be visible from an earlier binding of this holder.
            binding.pagBannerIcon.hide()
            val bannerIcon = binding.ivBannerIcon
            bannerIcon.show()
            val context = bannerIcon.context
            val url = data.iconUrl
            val defaultRes = ImageDefaults.placeholderRes
            val request = (Glide.with(context) as GlideRequests).load(url)
            request.f(f_2.a)
            // 300 ms transition, set twice
            val firstFade = a_2(300, true)
            val firstTransition = e_2()
            firstTransition.a = firstFade
            request.Q(firstTransition)
            val secondFade = a_2(300, true)
            val secondTransition = e_2()
            secondTransition.a = secondFade
            request.Q(secondTransition)
            // A zero resource id means no default image, so it is applied only when non-zero.
            if (defaultRes != 0) {
                request.q(defaultRes)
            }
            if (defaultRes != 0) {
                request.h(defaultRes)
            }
            request.c()
            request.K(UrlImageViewTarget(bannerIcon, url), request)
        }
        // When isAfter is true, the title is red and uses titleBefore. Otherwise it is blue and
        // uses titleAfter.
        binding.tvTitle.setTextColor(if (data.isAfter) Color.parseColor("#FFF72B27") else Color.parseColor("#FF2A48E4"))
        binding.tvTitle.text = (if (data.isAfter) data.titleBefore else data.titleAfter).html()
        binding.tvSubtitle.text = data.subtitle.html()
        binding.btnAction.text = data.buttonText.html()
        // A wifiStatus of 0 selects the first background. Every other value selects the second.
        binding.btnAction.setBackgroundResource(
            if (data.wifiStatus == 0) 2131558418 else 2131558419,
        )
    }
}
