package app.ui.listeners

import android.content.Intent
import android.view.View
import cn.talnetor.wifiyll.ui.H
import cn.talnetor.wifiyll.ui.MY
import cn.talnetor.wifiyll.ui.WifiStatusActivity as NW
import cn.talnetor.wifiyll.ui.UUN
import cn.talnetor.wifiyll.data.WiFiBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.ActivityUtils
import e2.a_2

/**
 * UUN 功能项点击
 */
class UunBannerClickListener(
    private val uun: UUN,
) : a_2 {

    override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item must be a WiFiBanner. Types without a branch below do nothing.
        when ((uun.getFunctionAdapter().getItem(position) as WiFiBanner).type) {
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
