package cn.talnetor.wifiyll.ui

import android.animation.ObjectAnimator
import android.content.Intent
import app.ui.listeners.OaidListener
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.databinding.FrameContainerBinding
import cn.talnetor.wifiyll.model.SplashViewModel
import cn.talnetor.wifiyll.model.WifiBannerViewModel
import com.daldero.library.ads.AdsManager
import com.lxj.xpopup.XPopup
import com.umeng.commonsdk.UMConfigure

/**
 * 启动页：首次启动的隐私同意，设备标识与广告SDK启动，加载配置，开屏广告，然后进入主页（新用户先走引导）
 */
class SplashActivity : ImmersiveVbActivity<SplashViewModel, FrameContainerBinding>() {
    /** The 20 s progress while the config loads. */
    val progressAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofInt(binding.listItemView, "progress", 0, 99)
    }

    /** Runs when the progress ends, by time or because it was finished. */
    val configCallback: () -> Unit = { navigateNext() }

    private var navigated = false

    override fun initView() {
        if (AppRepository.firstLaunch) {
            // Neither the back key nor a tap beside it closes the consent: the user must answer.
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(PrivacyPolicyPopup(this) { agreed ->
                    if (agreed) start() else finish()
                }).show()
        } else {
            start()
        }
    }

    private fun start() {
        UMConfigure.getOaid(this, OaidListener(this))
        viewModel.appConfigLiveData.observe(this) {
            AdsManager.checkUserState {}
            showSplashAd()
        }
        ConfigRefreshTask(this).run()
    }

    private fun showSplashAd() {
        val adData = viewModel.getSplashAdData()
        if (adData == null) {
            finishProgress()
            navigateNext()
            return
        }
        adData.observe(this) { ad ->
            if (ad == null) {
                finishProgress()
                navigateNext()
            } else {
                AdsManager.loadAdsView(this, ad, binding.frameContainer, true, WifiAdCallback(this))
            }
        }
    }

    fun finishProgress() {
        progressAnimator.cancel()
        binding.listItemView.progress = 100
        binding.footerView.text = "100%"
    }

    fun navigateNext() {
        if (navigated || isFinishing) return
        navigated = true
        // A new user first runs the first pending feature (state 3), whose end opens the welcome
        // guide; the run needs the config's banners.
        if (AppRepository.isNewUser && AppRepository.getConfig2() != null) {
            val index = WifiBannerViewModel.findFirstUnreadIndex()
            val type = if (index == -1) 1 else WifiBannerViewModel.getFilteredBanners()[index].wifiType
            NetworkBoostActivity.startActivity(this, type, 3)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun onBackPressed() {
    }
}
