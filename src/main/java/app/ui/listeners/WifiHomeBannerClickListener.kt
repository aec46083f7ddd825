package app.ui.listeners

import android.view.View
import cn.talnetor.wifiyll.ui.MainActivity
import cn.talnetor.wifiyll.ui.WifiHomeFragment
import cn.talnetor.wifiyll.data.WiFiBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * WifiHomeFragment banner 当前页点击
 */
class WifiHomeBannerClickListener(
    private val fragment: WifiHomeFragment,
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val listData = fragment.bannerAdapter
        // A null fragment.mBind throws here, so clicks must only arrive after it is set. The position
        // argument is not used.
        val banner = fragment.mBind!!
        val item = listData.getItem(banner.bannerView.currentPager) as WiFiBanner
        (fragment.mActivity as MainActivity).onBannerClick()
    }
}
