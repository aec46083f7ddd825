/*
 * Shows the current network type, a signal-quality label and a network-status label, each mapped
 * to one of four quality words. It also fills two rows of four bars. On Wi-Fi the signal level
 * comes from the connection's RSSI, and the status level is drawn at random between 0 and that
 * signal level. On mobile data both levels are random, with the status again capped at the signal
 * level. With no network only the texts change, and the bars keep their layout look.
 */
package cn.talnetor.wifiyll.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.wifi.WifiManager

import cn.talnetor.wifiyll.databinding.NWBinding as WifiStatusBinding
import cn.talnetor.wifiyll.model.StatusViewModel

import com.blankj.utilcode.util.NetworkUtils
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.drawable.DrawableCreator

import kotlin.random.Random

import me.hgj.mvvmhelper.base.appContext
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * wifi检测页面
 */
class WifiStatusActivity : ImmersiveVbActivity<StatusViewModel, WifiStatusBinding>(true) {

    /**
     * Ordered from worst to best. Every index used here must stay within 0..3.
     */
    private val qualityLabels = arrayListOf(
        "较差",
        "一般",
        "良好",
        "很好"
    )

    override fun initView() {
        binding.titleBar.setOnTitleBarListener { finish() }
        when {
            // Wi-Fi is checked first, so a device on Wi-Fi never reaches the mobile branch.
            NetworkUtils.isConnected() && NetworkUtils.isWifiConnected() -> {
                binding.subtitleText.text = "当前网络：WiFi"
                val wifiManager =
                    appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val calculateSignalLevel =
                    WifiManager.calculateSignalLevel(wifiManager.connectionInfo.rssi, 4)
                binding.footerText.text = "信号强度：" + qualityLabels[calculateSignalLevel]
                // The upper bound of nextInt is exclusive, so the status lies in 0..signal level.
                // A signal of 2 gives status 0, 1 or 2, never better than the signal.
                val randomIndex = Random(System.currentTimeMillis()).nextInt(BASE_LEVEL, calculateSignalLevel + 1)
                binding.titleText.text = "网络状态：" + qualityLabels[randomIndex]
                // The signal level fills the orange row and the random status fills the blue row.
                setMobileBars(calculateSignalLevel)
                setWifiBars(randomIndex)
            }
            NetworkUtils.isMobileData() -> {
                binding.subtitleText.text = "当前网络：移动网络"
                // A value in 0..99 taken modulo 4 gives a level in 0..3.
                val randomIndex = Random(System.currentTimeMillis()).nextInt(BASE_LEVEL, 100) % 4
                binding.footerText.text = "信号强度：" + qualityLabels[randomIndex]
                val statusIndex = Random(System.currentTimeMillis()).nextInt(BASE_LEVEL, randomIndex + 1)
                binding.titleText.text = "网络状态：" + qualityLabels[statusIndex]
                setMobileBars(randomIndex)
                setWifiBars(statusIndex)
            }
            else -> {
                binding.subtitleText.text = "当前网络：无网络"
                binding.footerText.text = "信号强度：无"
                binding.titleText.text = "网络状态：无"
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarDarkFont(true).init()
    }

    /**
     * 设置wifi状态icon
     */
    private fun setWifiBars(level: Int) {
        // The corner radius is 8 inches converted to pixels.
        val radius = AutoSizeUtils.in2px(this, 8f).toFloat()

        val backDrawable: Drawable = DrawableCreator.Builder()
            .setSolidColor(Color.parseColor("#5475FF"))
            .setCornersRadius(radius, 0f, radius, 0f)
            .build()
        val mineDrawable: Drawable = DrawableCreator.Builder()
            .setSolidColor(Color.parseColor("#5475FF"))
            .setCornersRadius(0f, radius, 0f, radius)
            .build()
        val square: Drawable = DrawableCreator.Builder()
            .setSolidColor(Color.parseColor("#5475FF"))
            .build()

        // Bars fill cumulatively from the first. Level 0 colors only the first bar and level 3
        // colors all four. The first and last bars use drawables rounded on opposite corners, and
        // the middle bars stay square.
        if (level >= BASE_LEVEL) binding.homeIcon.setImageDrawable(backDrawable)
        if (level >= BASE_LEVEL + 1) binding.searchIcon.setImageDrawable(square)
        if (level >= BASE_LEVEL + 2) binding.scanIcon.setImageDrawable(square)
        if (level >= BASE_LEVEL + 3) binding.mineIcon.setImageDrawable(mineDrawable)
    }

    /**
     * 设置移动网络状态icon
     */
    private fun setMobileBars(level: Int) {
        val radius = AutoSizeUtils.in2px(this, 8f).toFloat()

        val backDrawable = DrawableCreator.Builder()
            .setSolidColor(Color.parseColor("#F8951E"))
            .setCornersRadius(radius, 0f, radius, 0f)
            .build()
        val mineDrawable = DrawableCreator.Builder()
            .setSolidColor(Color.parseColor("#F8951E"))
            .setCornersRadius(0f, radius, 0f, radius)
            .build()
        val square: Drawable = DrawableCreator.Builder()
            .setSolidColor(Color.parseColor("#F8951E"))
            .build()
        // Uses the same cumulative scheme as setWifiBars, in orange, on the other four icons.
        if (level >= BASE_LEVEL) binding.shareIcon.setImageDrawable(backDrawable)
        if (level >= BASE_LEVEL + 1) binding.backIcon.setImageDrawable(square)
        if (level >= BASE_LEVEL + 2) binding.moreIcon.setImageDrawable(square)
        if (level >= BASE_LEVEL + 3) binding.closeIcon.setImageDrawable(mineDrawable)
    }

    companion object {
        /**
         * Serves as the lowest quality index and as the lower bound of every random pick.
         */
        const val BASE_LEVEL = 0
    }
}
