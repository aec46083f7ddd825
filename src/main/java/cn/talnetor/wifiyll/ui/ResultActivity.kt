/*
 * Shows the outcome screen after one of the Wi-Fi feature runs, keyed by the style index that
 * initView reads. Before drawing anything it records the run in the stored config (except for
 * index 10) and posts the index on the home_refresh bus so listeners can refresh. The headline and
 * the description are then chosen by index. For index 3, fresh random speed figures are generated
 * and saved in AppRepository before they are shown. The confirm button leaves the screen through
 * onBackPressed.
 */
package cn.talnetor.wifiyll.ui

import android.app.Activity
import android.content.Intent
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.data.MoreWifiStyleData
import cn.talnetor.wifiyll.databinding.BIBinding
import cn.talnetor.wifiyll.model.StyleTextViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.listeners.BackPressCallback
import me.hgj.mvvmhelper.ext.clickNoRepeat

class ResultActivity : ImmersiveVbActivity<StyleTextViewModel, BIBinding>(true) {

    override fun initView() {
        // The Launcher below supplies the style; the boost run passes only its "type".
        val style = intent.getParcelableExtra<MoreWifiStyleData>("style") ?: MoreWifiStyleData(intent.getIntExtra("type", 1), 1, false)
        viewModel.style = style
        if (viewModel.style.index != 10) {
            // Mark the banner of this style as used and store the updated config
            val config = AppRepository.getConfig2()
            // The config must be non-null and must hold a banner whose wifiType equals the index,
            // otherwise the !! below throws; index 10 skips this block entirely.
            val bannerData = config?.banners?.firstOrNull { it.wifiType == viewModel.style.index }
            bannerData!!.wifiStatus = 1
            bannerData.lastTime = System.currentTimeMillis()
            AppRepository.setConfig2(config)
        }
        // Posted for every index, including 10, and only after any config update has been saved.
        LiveEventBus.get<Any>("home_refresh").post(viewModel.style.index)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(viewBinding.titleBar)
        viewBinding.titleBar.setOnTitleBarListener(BackPressCallback(this))
        immersionBar.init()
        // Any index outside 1 to 9, including 10, gets the default headline.
        val text = when (viewModel.style.index) {
            1 -> "加速完成"
            2 -> "信号已加强"
            3 -> "测速成功"
            4 -> "节点加固成功"
            5 -> "踢网设备已清理"
            6 -> "优化完成"
            7 -> "支付风险已优化"
            8 -> "安全模式已开启"
            9 -> "优化成功"
            else -> "测速完成"
        }
        viewBinding.secondItem.setText(text)
        if (viewModel.style.index == 3) {
            // The same speed value is stored in speedLatency and substituted into the description,
            // which serves as a format template here; upload and latency each get their own random
            // value.
            val speed = viewModel.randomValue(10.0, 50.0, true)
            AppRepository.speedLatency = speed.toString()
            AppRepository.uploadSpeed = viewModel.randomValue(5.0, 40.0, true).toString()
            AppRepository.latencySpeed = viewModel.randomValue(20.0, 100.0, false).toString()
            viewBinding.firstItem.setText(String.format(viewModel.getDescription(), speed.toString()))
        } else if (viewModel.style.index == 10) {
            // A value of -1 marks a failed measurement, so an error message replaces the latency
            // in milliseconds.
            if (AppRepository.lastAvgSpeed == -1) {
                viewBinding.firstItem.setText("智能抢红包测速异常，请检查网络后重试!")
            } else {
                viewBinding.firstItem.setText("当前抢红包延迟" + AppRepository.lastAvgSpeed + "毫秒")
            }
        } else {
            viewBinding.firstItem.setText(viewModel.getDescription())
        }
        viewBinding.btnConfirm.clickNoRepeat {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object Launcher {
        fun startActivity(activity: Activity, style: MoreWifiStyleData) {
            val intent = Intent(activity, ResultActivity::class.java)
            intent.putExtra("style", style)
            ActivityUtils.startActivity(intent)
        }
    }
}
