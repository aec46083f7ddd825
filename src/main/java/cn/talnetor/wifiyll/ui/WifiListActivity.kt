/*
 * Lists the scanned Wi-Fi networks handed over by the launcher, showing each SSID with a connect
 * label. Tapping a name opens the system Wi-Fi settings instead of connecting directly.
 */
package cn.talnetor.wifiyll.ui

import android.app.Activity
import android.content.Intent
import android.net.wifi.ScanResult
import android.provider.Settings
import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.databinding.BKBinding
import cn.talnetor.wifiyll.databinding.LayoutItemBBFBinding
import cn.talnetor.wifiyll.model.BaseViewModel2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import callback.FinishCallback

class WifiListActivity : ImmersiveVbActivity<BaseViewModel2, BKBinding>(true) {

    override fun initView() {
        viewBinding.rlvWifiList.linear()
        viewBinding.rlvWifiList.setup {
            // Every row is a raw ScanResult bound to the same item layout.
            addType<ScanResult>(R.layout.layout_item_b_b_f)
            onClick(R.id.tv_ssid_text) {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            onBind {
                val binding = getBinding<LayoutItemBBFBinding>()
                val item = getModel<ScanResult>()
                // The label is fixed text for every row; only the name comes from the scan.
                binding.tvWifiName.text = item.SSID
                binding.tvConnect.text = "连接"
            }
        }
        // The list comes straight from the "data" extra that the launcher fills.
        viewBinding.rlvWifiList.models = intent.getParcelableArrayListExtra<ScanResult>("data")
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(viewBinding.titleBar)
        immersionBar.statusBarDarkFont(true)
        viewBinding.titleBar.setOnTitleBarListener(object : FinishCallback {
            override fun onAction() {
                finish()
            }
        })
        immersionBar.init()
    }

    companion object Launcher {
        fun startActivity(activity: Activity, data: List<ScanResult>?) {
            // A null or empty list never opens the screen; a toast saying the scan is still
            // running is shown instead.
            if (data != null && data.isNotEmpty()) {
                val intent = Intent(activity, WifiListActivity::class.java)
                // Copied into an ArrayList because this extra requires that type.
                intent.putParcelableArrayListExtra("data", ArrayList(data))
                ActivityUtils.startActivity(intent)
            } else {
                ToastUtils.showShort("还在扫描附近的WiFi！")
            }
        }
    }

}
