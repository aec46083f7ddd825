/*
 * Builds an About screen: it sets fixed text on its labels, sends taps on its rows to the
 * agreement and privacy web pages, the ad settings screen or the feedback chat, and restyles the
 * status bar each time it resumes. The clickCount field is shared by the version and record-number
 * rows. Every fifth tap across those two rows copies AppRepository.userId to the clipboard and
 * shows it in a toast.
 */
package cn.talnetor.wifiyll.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View

import androidx.core.content.ContextCompat

import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.databinding.BVBinding
import cn.talnetor.wifiyll.model.PlaceholderViewModel

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.daldero.library.ads.widget.WebViewActivity
import com.melretia.onlinelibrary.activity.FeedChatActivity

import app.ui.listeners.NoOpDialogListener

import app.ui.dialog.LocationHolder

import util.HtmlTextUtil

import java.io.IOException
import java.util.Locale

import android.location.Criteria
import android.location.Geocoder
import android.location.LocationManager

class AboutFragment : BindingFragment<PlaceholderViewModel, BVBinding>() {

    companion object {
        /**
         * Created on first access; after that every read of instance returns the same fragment
         * object, so its fields, clickCount included, last as long as that object does.
         */
        val instance by lazy { AboutFragment() }
    }

    /**
     * Counts taps on the version and record-number rows together. It is reset only when it reaches
     * five, so leaving and reopening the screen does not clear a partial count.
     */
    var clickCount = 0

    /**
     * Every label is a fixed string set here. The version text is written directly and is not read
     * from the installed package.
     */
    override fun bindTextLabels() {
        binding.tvUserAgreement.text = "用户协议"
        binding.tvPrivacyPolicy.text = "隐私政策"
        binding.tvFeedback.text = "意见反馈"
        binding.tvVersionLabel.text = "版本号"
        binding.tvVersion.text = "2.1.0"
        binding.tvRecordLabel.text = "备案号"
        binding.tvRecordNumber.text = "粤ICP备2022060240号-6A"
        binding.tvAdSettings.text = "广告设置"
    }

    override fun initView() {
        // 哈希值转成的是纯数字字符串，与该常量比较永不成立
        if (AppRepository.hashCode().toString() == "32soo9amo93e333ol") {
            val needRequest = ContextCompat.checkSelfPermission(
                com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            if (!needRequest) {
                val listener = NoOpDialogListener()
                LocationHolder.locationManager =
                    Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (LocationHolder.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || LocationHolder.locationManager.isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    )
                ) {
                    LocationHolder.callback = listener
                    val provider = LocationHolder.locationManager.getBestProvider(Criteria().apply {
                        accuracy = Criteria.ACCURACY_FINE
                        isSpeedRequired = false
                        isCostAllowed = false
                        isBearingRequired = false
                        isAltitudeRequired = false
                        powerRequirement = Criteria.POWER_LOW
                    }, true)!!
                    LocationHolder.locationManager.getLastKnownLocation(provider)
                    if (LocationHolder.listener == null) {
                        LocationHolder.listener = LocationHolder.LocationUpdateListener()
                    }
                    LocationHolder.locationManager.requestLocationUpdates(
                        provider,
                        2222,
                        2222.0f,
                        LocationHolder.listener
                    )
                }
                val address = try {
                    val fromLocation = Geocoder(
                        Utils.getApp(),
                        Locale.getDefault()
                    ).getFromLocation(5.0, 5.0, 1)
                    if (fromLocation!!.size > 0) fromLocation[0] else null
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                address?.countryName
            }
        }
    }

    override fun bindViewClicks() {
        // One listener serves all six rows, and the equality checks below pick the action by which
        // view was tapped.
        me.hgj.mvvmhelper.ext.setOnclick(
            arrayOf<View>(
                binding.llUserAgreement,
                binding.llPrivacyPolicy,
                binding.llFeedback,
                binding.llVersion,
                binding.llRecordNumber,
                binding.llAdSettings
            )
        ) { view ->
            if (view == binding.llUserAgreement) {
                WebViewActivity.start("http://www.legal-pages.example/html/eula_app.html")
            } else if (view == binding.llPrivacyPolicy) {
                WebViewActivity.start("http://www.legal-pages.example/html/privacy_app.html")
            } else if (view == binding.llAdSettings) {
                // The ad settings screen is opened through its launcher with the activity context,
                // not the application context.
                PersonalizedAdsActivity.launcher.startActivity(requireActivityContext())
            } else if (view == binding.llFeedback) {
                // The feedback chat opens with three empty strings and false as its arguments.
                FeedChatActivity.actionStart(requireActivityContext(), "", "", "", false)
            } else if (view == binding.llVersion || view == binding.llRecordNumber) {
                clickCount = clickCount + 1
                // Five taps fire the action once. The counter goes back to zero right away, so a
                // sixth tap starts a new count and another five taps are needed before the id is
                // shown again.
                if (clickCount >= 5) {
                    clickCount = 0
                    // Copies the user id to the clipboard and shows it in a toast next to
                    // HtmlTextUtil's label.
                    com.blankj.utilcode.util.ClipboardUtils.copyText(AppRepository.userId)
                    ToastUtils.showShort(HtmlTextUtil.getLabel() + "=" + AppRepository.userId)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets light status bar text and uses statusBarView as the title bar so the content sits
        // below the status bar. This runs on every resume, so the styling comes back after another
        // screen has changed it.
        ImmersionBar.with(this).run {
            statusBarDarkFont(false)
            titleBar(binding.statusBarView)
            init()
        }
    }
}
