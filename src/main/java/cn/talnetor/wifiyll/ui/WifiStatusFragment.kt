/*
 * Shows the current connection type, the signal strength and a network status, and draws both as
 * rows of four bars. It also lists nearby Wi-Fi scan results once location permission is held. The
 * network status is a random value drawn from zero up to the signal level, so it never rates above
 * the signal. A scan starts at once if the permission is already granted, or from the permission
 * button through a confirm popup. Results come back through WifiStatusScanResultCallback, and
 * onResume refreshes the status bar and the ad hint.
 */
package cn.talnetor.wifiyll.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View

import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.databinding.BUNBinding
import cn.talnetor.wifiyll.databinding.LayoutItemBBFBinding
import cn.talnetor.wifiyll.model.WifiBannerViewModel

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.NetworkUtils
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator

import app.ui.listeners.LocationPermissionConfirmListener
import app.ui.listeners.WifiStatusScanResultCallback

import me.hgj.mvvmhelper.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils

import permission.ContextPermissions

import ui.RecyclerViewUtils
import ui.ViewVisibilityUtil

import wifi.WifiScanner

import kotlin.random.Random
import cn.talnetor.wifiyll.ui.SS as TitledActivity

class WifiStatusFragment : BindingFragment<WifiBannerViewModel, BUNBinding>() {

    companion object {
        /**
         * Lower bound, inclusive, for every random draw in initView.
         */
        const val INITIAL_INDEX = 0
        /**
         * Lazy shared instance, so every read returns the same fragment object.
         */
        val instance by lazy { WifiStatusFragment() }
    }

    /**
     * The list size, four, is also the number of levels given to calculateSignalLevel. That keeps
     * every computed level between 0 and 3, a valid index into this list.
     */
    val signalLabels = arrayListOf("较差", "一般", "良好", "很好")

    override fun initView() {
        val wifiAvailable = NetworkUtils.isConnected() && NetworkUtils.isWifiConnected()

        if (wifiAvailable) {
            binding.tvCurrentNetwork.text = "当前网络：WiFi"

            val level = (appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).let {
                val rssi = it.connectionInfo.rssi
                // Maps the connection's RSSI onto levels 0 to 3, which directly index
                // signalLabels.
                WifiManager.calculateSignalLevel(rssi, signalLabels.size)
            }

            binding.tvSignalStrength.text = "信号强度：${signalLabels[level]}"

            // nextInt has an exclusive upper bound, so the result lies in 0..level. For example,
            // level 2 gives 0, 1 or 2, and the status never exceeds the signal.
            val random = Random(System.currentTimeMillis()).nextInt(INITIAL_INDEX, level + 1)
            binding.tvNetworkStatus.text = "网络状态：${signalLabels[random]}"

            updateSignalBars(level)
            updateStatusBars(random)
        } else if (NetworkUtils.isMobileData()) {
            binding.tvCurrentNetwork.text = "当前网络：移动网络"
            // 模拟数据
            val level = Random(System.currentTimeMillis()).nextInt(INITIAL_INDEX, 100) % signalLabels.size
            binding.tvSignalStrength.text = "信号强度：${signalLabels[level]}"

            val random = Random(System.currentTimeMillis()).nextInt(INITIAL_INDEX, level + 1)
            binding.tvNetworkStatus.text = "网络状态：${signalLabels[random]}"

            updateSignalBars(level)
            updateStatusBars(random)
        } else {
            binding.tvCurrentNetwork.text = "当前网络：无网络"
            binding.tvSignalStrength.text = "信号强度：无"
            binding.tvNetworkStatus.text = "网络状态：无"
        }

        val recyclerView = binding.rlvWifiList
        RecyclerViewUtils.setLinearLayoutManager(recyclerView)
        recyclerView.setup {
            addType<ScanResult>(R.layout.layout_item_b_b_f)
            // Tapping a row's connect control opens the system Wi-Fi settings. The app does not
            // join the network itself.
            onClick(R.id.wifi_connection) {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            onBind {
                val item = getModel<ScanResult>()
                val itemBinding = getBinding<LayoutItemBBFBinding>()
                // Each row shows only the network's SSID next to a fixed connect label.
                itemBinding.tvWifiName.text = item.SSID
                itemBinding.tvConnect.text = "连接"
            }
        }

        // When fine location is already granted, the request button is skipped and a scan starts
        // straight away.
        if (ContextPermissions.isGranted(requireActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionDialog()
        }
    }

    override fun bindViewClicks() {
        me.hgj.mvvmhelper.ext.setOnclick(
            arrayOf<View>(binding.btnRequestPermission, binding.btnSwitchTab, binding.btnOpenTitledPage, binding.btnScanCamera)
        ) { view ->
            if (view == binding.btnRequestPermission) {
                XPopup.Builder(requireActivityContext())
                    .asConfirm(
                        "权限提示",
                        "需要定位权限才能使用附近WIFI功能，是否同意申请权限？",
                        LocationPermissionConfirmListener(this)
                    )
                    .show()
            } else if (view == binding.btnSwitchTab) {
                (requireActivityContext() as MainActivity).selectSecondTab()
            } else if (view == binding.btnOpenTitledPage) {
                TitledActivity.startActivity(requireActivityContext())
            } else if (view == binding.btnScanCamera) {
                // Opening the camera scan requires an active Wi-Fi connection. On mobile data or
                // with no network, only a toast is shown.
                if (NetworkUtils.isConnected() && NetworkUtils.isWifiConnected()) {
                    com.blankj.utilcode.util.ActivityUtils.startActivity(requireActivityContext(), ScanningNetworkActivity::class.java)
                } else {
                    ToastUtils.showShort("请连接WiFi后扫描网络摄像头!")
                }
            }
        }
    }

    /**
     * Fills the status bars up to index i. The first and last bars get rounded corners on opposite
     * sides and the middle two are square. For example, i = 2 fills bars 1 to 3. Bars above i are
     * not touched, and a negative i fills none.
     */
    fun updateStatusBars(i: Int) {
        // The corner radius is 8 passed through AutoSizeUtils.in2px, which converts it to pixels
        // for this context.
        val cornersRad = AutoSizeUtils.in2px(requireActivityContext(), 8f).toFloat()
        val drawable1 = DrawableCreator.Builder().setSolidColor(Color.parseColor("#5475FF"))
            .setCornersRadius(cornersRad, 0f, cornersRad, 0f)
            .build()
        val drawable2 = DrawableCreator.Builder().setSolidColor(Color.parseColor("#5475FF"))
            .setCornersRadius(0f, cornersRad, 0f, cornersRad)
            .build()
        val drawable3 = DrawableCreator.Builder().setSolidColor(Color.parseColor("#5475FF"))
            .build()

        if (i >= 0) binding.ivStatusBar1.setImageDrawable(drawable1)
        if (i >= 1) binding.ivStatusBar2.setImageDrawable(drawable3)
        if (i >= 2) binding.ivStatusBar3.setImageDrawable(drawable3)
        if (i >= 3) binding.ivStatusBar4.setImageDrawable(drawable2)
    }

    /**
     * Works the same way as updateStatusBars but in the signal colour. It is called with the
     * signal level, so level 3 fills all four bars.
     */
    fun updateSignalBars(i: Int) {
        val cornersRad = AutoSizeUtils.in2px(requireActivityContext(), 8f).toFloat()
        val drawable1 = DrawableCreator.Builder().setSolidColor(Color.parseColor("#F8951E"))
            .setCornersRadius(cornersRad, 0f, cornersRad, 0f)
            .build()
        val drawable2 = DrawableCreator.Builder().setSolidColor(Color.parseColor("#F8951E"))
            .setCornersRadius(0f, cornersRad, 0f, cornersRad)
            .build()
        val drawable3 = DrawableCreator.Builder().setSolidColor(Color.parseColor("#F8951E"))
            .build()

        if (i >= 0) binding.ivSignalBar1.setImageDrawable(drawable1)
        if (i >= 1) binding.ivSignalBar2.setImageDrawable(drawable3)
        if (i >= 2) binding.ivSignalBar3.setImageDrawable(drawable3)
        if (i >= 3) binding.ivSignalBar4.setImageDrawable(drawable2)
    }

    /**
     * Hides the request button, reveals the list, then scans. Results reach the fragment through
     * WifiStatusScanResultCallback.
     */
    fun showPermissionDialog() {
        ViewVisibilityUtil.hide(binding.btnRequestPermission)
        ViewVisibilityUtil.show(binding.layoutWifiList)
        WifiScanner(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).run {
            // The callback is set before start(), so the scanner already holds a path back to this
            // fragment when scanning begins.
            callback = WifiStatusScanResultCallback(this@WifiStatusFragment)
            start()
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).run {
            statusBarDarkFont(false)
            titleBar(binding.statusBarView)
            init()
        }
        // Shows the ad hint only when AppRepository.adsHint is non-zero. The check runs on every
        // resume, so a changed value shows up the next time the screen returns.
        ViewVisibilityUtil.setVisible(binding.adHintView, AppRepository.adsHint != 0)
    }
}
