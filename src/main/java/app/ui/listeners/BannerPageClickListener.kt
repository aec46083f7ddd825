package app.ui.listeners

import android.view.View
import cn.talnetor.wifiyll.ui.HomeFragment as U
import cn.talnetor.wifiyll.data.WiFiBanner
import cn.talnetor.wifiyll.databinding.FragmentHomeBinding as BUBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener as a_2

class BannerPageClickListener(private val viewModel: U) : a_2 {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bannerAdapter = viewModel.bannerAdapter
        // The clicked position is ignored. The banner's current page is used instead and must
        // index a WiFiBanner.
        viewModel.openWifiStyle(
            (bannerAdapter.getItem((viewModel.i!! as BUBinding).bannerView.getCurrentPager()) as WiFiBanner).wifiType
        )
    }
}
