package app.ui.listeners

import android.content.Intent
import android.view.View
import cn.talnetor.wifiyll.ui.MainActivity as H
import cn.talnetor.wifiyll.ui.MY
import cn.talnetor.wifiyll.ui.WifiStatusActivity as NW
import cn.talnetor.wifiyll.ui.WifiHomeFragment as UUN
import cn.talnetor.wifiyll.data.WiFiBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.listener.OnItemClickListener as a_2

/**
 * UUN 功能项点击
 */
class UunBannerClickListener(
    private val uun: UUN,
) : a_2 {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item must be a WiFiBanner. Types without a branch below do nothing.
        when ((uun.cardAdapter.getItem(position) as WiFiBanner).wifiType) {
            // Only this branch casts the host to H, and any other host throws ClassCastException.
            50 -> {
                (uun.d() as H).onBannerClick()
            }
            51 -> {
                ActivityUtils.startActivity(Intent(uun.d(), NW::class.java))
            }
            52 -> {
                ActivityUtils.startActivity(Intent(uun.d(), MY::class.java))
            }
            else -> {
            }
        }
    }
}
