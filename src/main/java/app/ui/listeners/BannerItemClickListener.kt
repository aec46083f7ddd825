/*
 * Handles a tap on a card item by reading the WiFiBanner at that position from HomeFragment's
 * cardAdapter and passing its wifiType to openWifiStyle.
 */
package app.ui.listeners

import android.view.View
import cn.talnetor.wifiyll.ui.HomeFragment
import cn.talnetor.wifiyll.data.WiFiBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class BannerItemClickListener(private val fragment: HomeFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.openWifiStyle(
            (fragment.cardAdapter.getItem(position) as WiFiBanner).wifiType
        )
    }
}
