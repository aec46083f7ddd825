package app.ui.listeners

import android.view.View
import cn.talnetor.wifiyll.ui.HomeFragment as U
import cn.talnetor.wifiyll.data.WiFiBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener as a_2

class BannerItemClickListener(private val viewModel: U) : a_2 {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item at position must be a WiFiBanner; its wifiType picks the style to open.
        viewModel.openWifiStyle(
            (viewModel.cardAdapter.getItem(position) as WiFiBanner).wifiType
        )
    }
}
