package app.ui.listeners

import android.view.View
import cn.talnetor.wifiyll.ui.U
import cn.talnetor.wifiyll.data.WiFiBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import e2.a_2

class BannerItemClickListener(private val viewModel: U) : a_2 {
    override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item at position must be a WiFiBanner; its wifiType picks the style to open.
        U.openWifiStyle(
            viewModel,
            (viewModel.cardAdapter.getItem(position) as WiFiBanner).wifiType
        )
    }
}
