/*
 * Shows a centered popup built from one banner picked at random from the configured banner list.
 * It shows a fixed gradient background, an icon loaded from the banner's URL, and styled title,
 * subtitle and button text. Tapping the popup opens a screen chosen by
 * AppRepository.getScanType2() and the banner's wifiType, then closes the popup. The close icon
 * only closes it.
 */
package cn.talnetor.wifiyll.ui

import android.content.Context
import android.content.Intent
import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.data.MoreWifiStyleData
import cn.talnetor.wifiyll.data.WiFiBanner
import cn.talnetor.wifiyll.databinding.LayoutBBaBinding
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import kotlin.random.Random
import me.hgj.mvvmhelper.ext.clickNoRepeat
import util.html as toStyledText
import cn.talnetor.wifiyll.ui.S as WifiStyleActivity

class WifiBannerPopup(context: Context) : CenterPopupView(context) {
    val type:Int = 2
    private fun getRandomBanner():WiFiBanner{
        // The !! here and on the list throw if the config or its bannerList is null.
        val data = AppRepository.getConfig2()!!
        // The generator is seeded with the current time in milliseconds.
        val random = Random(System.currentTimeMillis())
        val list = data.bannerList!!
        // The index covers 0 to size minus 1, so a list of 3 yields 0, 1 or 2. An empty list
        // throws because the range is empty.
        return list[random.nextInt(0,list.size)]
    }

    override fun getImplLayoutId(): Int = R.layout.layout_b_ba

    /**
     * The binding is created lazily because popupImplView exists only once the layout is inflated,
     * so the first use in onCreate is safe.
     */
    private val mBind by lazy { LayoutBBaBinding.bind(popupImplView) }

    override fun onCreate() {
        val randomBanner = getRandomBanner()
        //设置图片
        Glide.with(mBind.ivBackBg)
            .load(R.drawable.back_gradient_bg)
            .into(mBind.ivBackBg)
        Glide.with(mBind.ivBackIcon)
            .load(randomBanner.iconUrl)
            .into(mBind.ivBackIcon)

        //设置文本
        mBind.tvBackTitle.text = if (randomBanner.isAfter) randomBanner.titleBefore.toStyledText() else randomBanner.titleAfter.toStyledText()
        mBind.tvBackSubtitle.text = randomBanner.subtitle.toStyledText()

        mBind.tvBackButton.text = randomBanner.buttonText.toStyledText()

        //设置title
        mBind.tvBackBarTitle.text = randomBanner.titleAfter

        mBind.rlBackRoot.clickNoRepeat {
            // When the scan type is 0, every banner opens NetworkBoostActivity with its own
            // wifiType and state 0.
            if (AppRepository.getScanType2() == 0) {
                NetworkBoostActivity.startActivity(
                    ActivityUtils.getTopActivity(),
                    type = randomBanner.wifiType,
                    state = 0,
                )
            } else {
                when (randomBanner.wifiType) {
                    // Only these wifiType values open the style screen with their own type. Any
                    // other value opens ScanAnimActivity with the fixed type 233.
                    7, 8, 9, 11,333 -> {
                        ActivityUtils.startActivity(
                            Intent(ActivityUtils.getTopActivity(), WifiStyleActivity::class.java)
                                .putExtra("style", MoreWifiStyleData(randomBanner.wifiType, 2, false))
                        )
                    }
                    else -> {
                       ScanAnimActivity.startActivity(ActivityUtils.getTopActivity(), MoreWifiStyleData(233, 2, false))
                    }
                }
            }
            // The popup is dismissed after any of the three screens is started.
            dismiss()
        }

        mBind.ivBackClose.clickNoRepeat {
            dismiss()
        }
    }

}
