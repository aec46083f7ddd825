/*
 * Switches ScanningNetworkActivity to its finished view: the done image shows, the animation
 * stops, the content hides and the footer shows. It then builds titleText with SpanUtils from the
 * view model's device count between two fixed phrases.
 */
package app.ui.listeners

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.ui.ScanningNetworkActivity
import com.blankj.utilcode.util.SpanUtils

/**
 * ScanningNetworkActivity 显示扫描完成状态和网络设备数量
 */
class ScanResultRunnable(
    private val activity: ScanningNetworkActivity,
) : Runnable {

    override fun run() {
        val viewBinding = activity.mBind
        viewBinding.imageView.setImageResource(R.mipmap.img_wifi_sning_done)
        viewBinding.animationView.cancelAnimation()
        viewBinding.contentLayout.visibility = View.GONE
        viewBinding.footerLayout.visibility = View.VISIBLE
        val utils = SpanUtils.with(viewBinding.titleText)
        utils.append("发现当前网络下有 ")
        utils.append(activity.mViewModel.deviceInfo.size.toString())
        utils.setForegroundColor(Color.parseColor("#F9CF74"))
        // 30sp 转为像素
        utils.setFontSize((30 * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt())
        utils.setBold()
        utils.append(" 个网络设备")
        utils.create()
    }
}
