/*
 * Dispatches clicks on WifiHomeFragment's card list by the clicked item's wifiType. One value
 * calls the host's banner handling, two others start WifiStatusActivity or MY through
 * ActivityUtils, and any other value is ignored.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import cn.talnetor.wifiyll.ui.MainActivity
import cn.talnetor.wifiyll.ui.MY
import cn.talnetor.wifiyll.ui.WifiStatusActivity
import cn.talnetor.wifiyll.ui.WifiHomeFragment
import cn.talnetor.wifiyll.data.WiFiBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * WifiHomeFragment 功能项点击
 */
class WifiHomeCardClickListener(
    private val fragment: WifiHomeFragment,
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item at the clicked position is cast to WiFiBanner, so any other item type throws
        // before a branch is chosen.
        when ((fragment.cardAdapter.getItem(position) as WiFiBanner).wifiType) {
            // Only this branch casts the host to MainActivity, and any other host throws ClassCastException.
            50 -> {
                (fragment.mActivity as MainActivity).onBannerClick()
            }
            51 -> {
                ActivityUtils.startActivity(Intent(fragment.mActivity, WifiStatusActivity::class.java))
            }
            52 -> {
                ActivityUtils.startActivity(Intent(fragment.mActivity, MY::class.java))
            }
            else -> {
            }
        }
    }
}
