package app.ui.listeners

import android.view.View
import cn.talnetor.wifiyll.ui.MainActivity as H
import cn.talnetor.wifiyll.ui.WifiHomeFragment as UUN
import cn.talnetor.wifiyll.data.WiFiBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener as a_2

/**
 * UUN banner 当前页点击
 */
class UunPageClickListener(
    private val uun: UUN,
) : a_2 {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val listData = uun.bannerAdapter
        // A null uun.i throws here, so clicks must only arrive after it is set. The position
        // argument is not used.
        val banner = uun.i!!
        val item = listData.getItem(banner.bannerView.currentPager) as WiFiBanner
        (uun.d() as H).onBannerClick()
    }
}
