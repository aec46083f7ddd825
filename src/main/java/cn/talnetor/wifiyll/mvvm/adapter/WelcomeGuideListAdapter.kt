/*
 * Binds each WiFiBanner to a layout_item_a row: title, subtitle and button text are rendered from
 * HTML, the icon is loaded from its URL with Glide, and the button gets a rounded gradient
 * background picked by wifiStatus. Only the row at layout position 0 shows the extra post image,
 * and every other row hides it.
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
import util.HtmlTextUtil
import ui.ViewVisibilityUtil

class WelcomeGuideListAdapter : BaseQuickAdapter<WiFiBanner, BaseViewHolder>(R.layout.layout_item_a) {
    override fun convert(holder: BaseViewHolder, item: WiFiBanner) {
        item as WiFiBanner
        // When isAfter is true the title comes from titleBefore, otherwise from titleAfter.
        holder.setText(R.id.item_a_title_txt, HtmlTextUtil.fromHtml(if (item.isAfter) item.titleBefore else item.titleAfter))
            .setText(R.id.item_a_sub_title_txt, HtmlTextUtil.fromHtml(item.subtitle))
            .setText(R.id.item_a_button_txt, HtmlTextUtil.fromHtml(item.buttonText))

        val icon = holder.getView<AppCompatImageView>(R.id.item_a_ic)
        Glide.with(icon).load(item.iconUrl).into(icon)

        holder.getView<AppCompatButton>(R.id.item_a_button_txt).apply {
            // wifiStatus 0 gives a two-colour gradient; any other status passes the same colour
            // twice, so the button is flat. The 5 dp radius is converted to pixels with the
            // adapter's context.
            background = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(this@WelcomeGuideListAdapter.context, 5f).toFloat())
                .setGradientColor(Color.parseColor(if (item.wifiStatus == 0) "#FF9F40" else "#4866FB"), Color.parseColor(if (item.wifiStatus == 0) "#FF661F" else "#4866FB"))
                .build()
        }

        val postImg = holder.getView<AppCompatImageView>(R.id.item_a_post_img)
        // The else branch matters because holders are recycled: a holder that once bound row 0
        // would otherwise keep showing the image on a later row.
        if (holder.layoutPosition == 0) {
            ViewVisibilityUtil.show(postImg)
            Glide.with(postImg).load(R.drawable.icon_a_h).into(postImg)
        } else {
            ViewVisibilityUtil.hide(postImg)
        }
    }
}
