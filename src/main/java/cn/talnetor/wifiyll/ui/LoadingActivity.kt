/*
 * Loading screen that fills a progress bar for up to 20 seconds while a splash ad loads into the
 * frame container; with no ad data it opens MainActivity and closes instead. handleAdResult or
 * finishProgress stops the animation and snaps the bar to 100%. Back presses do nothing, and an
 * empty or failed request finishes the screen.
 */
package cn.talnetor.wifiyll.ui

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import app.ui.dialog.AnimatorUtil
import cn.talnetor.wifiyll.databinding.FrameContainerBinding as ActivityLoadingBinding
import cn.talnetor.wifiyll.model.SplashViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.data.AdsConfigData
import app.ui.listeners.LoadingAdCallback
import app.ui.listeners.TaggedScanObserver
import app.loading.LoadStatusEntity

/**
 * 类用途：启动时的加载页，播放进度动画并展示广告
 */
class LoadingActivity : ImmersiveVbActivity<SplashViewModel, ActivityLoadingBinding>() {
    /**
     * Created on first use, it animates the progress property only up to 99, leaving 100 for
     * finishProgress.
     */
    val mSeekBarAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofInt(
            mBind.listItemView,
            "progress",
            0,
            99
        )
    }

    override fun initObserver() {
        // Replaces the base observer hooks, so observeViewModel and observeData are not called;
        // the animator is given a callback that sets configLoaded on the view model.
        AnimatorUtil.startAnimation(mSeekBarAnimator, 20000L) {
            mViewModel.configLoaded = true
        }
    }

    override fun initView() {
        val data = mViewModel.getSplashAdData()
        // observe returns Unit, so the elvis branch runs only when getSplashAdData returned null.
        data?.observe(this, TaggedScanObserver(1, object : Function1<AdsConfigData, Unit> {
            override fun invoke(it: AdsConfigData) {
                AdsManager.loadAdsView(this@LoadingActivity, it, mBind.frameContainer, false, LoadingAdCallback(
                    this@LoadingActivity))
            }
        }))
            ?: run {
                ActivityUtils.startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
    }

    override fun initImmersionBar() {
        val instance: ImmersionBar = ImmersionBar.with(this)
        instance.statusBarDarkFont(true)
        instance.init()
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        super.onRequestEmpty(loadStatus)
        finish()
    }

    /**
     * Unlike onRequestEmpty, this does not call the base handler before finishing.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        finish()
    }

    //屏蔽返回键的实现
    override fun onBackPressed() {
    }

    fun finishProgress() {
        mSeekBarAnimator.cancel()
        mBind.listItemView.setProgress(100)
        mBind.footerView.setText("100%")
    }

    companion object {
        /** After the ad showed or failed: the progress is done. */
        fun handleAdResult(activity: LoadingActivity) {
            activity.finishProgress()
        }

        fun startActivity(activity: Activity) {
            ActivityUtils.startActivity(Intent(activity, LoadingActivity::class.java))
        }
    }
}
