/*
 * Runs a record scan screen that starts the view model's scan as soon as the view is built and
 * then restyles itself for the result. While scanning it shows the scanning background and bar
 * color; setBackgroundMode(false) swaps in the result background, a second bar color and a success
 * icon, then after a pause animates a result panel into view. Scan state changes reach the screen
 * through ScanStateObserver, which is given this activity. Tapping the first image opens
 * RecordProtectionActivity and closes this screen.
 */
package cn.talnetor.wifiyll.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ui.listeners.RecordScanFinisher
import app.ui.listeners.ScanStateObserver
import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.databinding.ActivityRecordScanBinding
import cn.talnetor.wifiyll.mvvm.RecordScanViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.ext.setOnclick

class RecordScanActivity : ImmersiveVbActivity<RecordScanViewModel, ActivityRecordScanBinding>(true) {

    override fun observeData() {
        // The observer is tied to this activity's lifecycle, so it only receives scanning updates
        // while the activity is active and is removed when it is destroyed.
        mViewModel.scanningLiveData.observe(this, ScanStateObserver(this))
    }

    override fun initView() {
        mViewBinding.apply {
            titleBar.setOnTitleBarListener(RecordScanFinisher(this@RecordScanActivity))
            // The handler checks that the clicked view is firstImage before acting, so only that
            // view launches the protection screen; finish() removes this screen from the back
            // stack.
            setOnclick(firstImage) {
                if (it == firstImage) {
                    RecordProtectionActivity.launch(this@RecordScanActivity)
                    finish()
                }
            }
        }
        // The scan starts before the background is set, and setBackgroundMode(true) then applies
        // the scanning look over the layout defaults.
        mViewModel.startScan()
        setBackgroundMode(true)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            titleBar(mViewBinding.titleBar)
            // Uses the same color as the scanning branch of setBackgroundMode, so the bar does not
            // change color when initView applies the scanning mode.
            statusBarColorInt(Color.parseColor("#0FA16C"))
            init()
        }
    }

    /**
     * 设置背景模式
     */
    fun setBackgroundMode(scanning: Boolean) {
        // Within this file it is only called with true; the false branch is what builds the
        // finished layout. Each call resets and re-initialises ImmersionBar, so the status bar and
        // the title bar always end up with the same color.
        mViewBinding.apply {

            val orangeBackground = ContextCompat.getDrawable(
                this@RecordScanActivity,
                if (scanning) R.drawable.bg_record_scan_orange else R.drawable.bg_record_scan_gray
            )
            secondLayout.background = orangeBackground
            val orangeColor = Color.parseColor("#0FA16C")
            val redColor = Color.parseColor("#B31217")
            ImmersionBar.with(this@RecordScanActivity).run {
                reset()
                statusBarColorInt(if (scanning) orangeColor else redColor)
                init()
            }
            val startColor = if (scanning) orangeColor else redColor
            titleBar.setBackgroundColor(startColor)
            // Only the finished state runs the reveal; scanning just sets the colors and
            // background.
            if (!scanning){
                statusText.apply {
                    text = ""
                    setBackgroundResource(R.mipmap.record_icon_ok)
                }
                secondImage.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.record_scan_bg_stroke)
                }
                // lifecycleScope is cancelled when the activity is destroyed, so the delayed
                // reveal never touches views after that; the delay runs in the IO context, and the
                // views are changed after it returns to the scope's dispatcher.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO){
                        delay(1500)
                    }
                    statusText.visibility = View.GONE
                    linearLayout.visibility = View.VISIBLE
                    // A single target value animates from the view's current translation, so
                    // firstLayout rises 100 px from where it sits.
                    val firstLayoutAnimator = ObjectAnimator.ofFloat(firstLayout, "translationY", -100f).apply {
                        duration = 1300
                        interpolator = DecelerateInterpolator()
                    }

                    val secondImageAnimator = ObjectAnimator.ofFloat(secondImage, "alpha", 1f, 0.1f).apply {
                        duration = 1300
                        interpolator = DecelerateInterpolator()
                    }

                    // 使用 ObjectAnimator 为 linearLayout 设置动画
                    val linearLayoutAlphaAnimator = ObjectAnimator.ofFloat(linearLayout, "alpha", 0.0f, 1.0f).apply {
                        duration = 1300
                        interpolator = DecelerateInterpolator()
                    }

                    // 使用 ObjectAnimator 为 linearLayout 设置 translationY 动画
                    val linearLayoutTranslationYAnimator = ObjectAnimator.ofFloat(linearLayout, "translationY", -120f).apply {
                        duration = 1300
                        interpolator = DecelerateInterpolator()
                    }

                    // All four animators run for the same 1300 ms with the same interpolator and
                    // start together, so the first layout rising, the second image fading to 0.1
                    // and the list fading in and rising 120 px finish at once.
                    val animatorSetFirstLayout = AnimatorSet().apply {
                        playTogether(firstLayoutAnimator, secondImageAnimator, linearLayoutAlphaAnimator, linearLayoutTranslationYAnimator)
                    }
                    animatorSetFirstLayout.start()
                }
            }


        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
