/*
 * Handles a banner click by ignoring the tapped position and opening the wifiType of the page the
 * banner view shows now.
 */
package app.ui.listeners

import android.view.View
import cn.talnetor.wifiyll.ui.HomeFragment
import cn.talnetor.wifiyll.data.WiFiBanner
import cn.talnetor.wifiyll.databinding.FragmentHomeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class BannerPageClickListener(private val fragment: HomeFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bannerAdapter = fragment.bannerAdapter
        // mBind!! throws if the fragment's binding is null, so this must only fire while the view
        // exists.
        fragment.openWifiStyle(
            (bannerAdapter.getItem((fragment.mBind!! as FragmentHomeBinding).bannerView.getCurrentPager()) as WiFiBanner).wifiType
        )
    }
}
