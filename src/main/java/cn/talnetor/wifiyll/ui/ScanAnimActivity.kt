/*
 * Plays a timed scanning animation for one Wi-Fi feature, then shows the finished icon and hands
 * off to FinishAfterStartRunnable. initView reads the style, picks the start icon by index and
 * runs a progress animator of random length alongside three looping decorative animators. The
 * block given to AnimatorUtil.startAnimation stops the loops and swaps in the end state. onResume
 * colours the background by the same index, and both paths share the styleApplied flag so the
 * style extra is read once, whichever of them runs first. Back presses are ignored while the
 * screen is up.
 */
package cn.talnetor.wifiyll.ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import app.ui.dialog.AnimatorUtil
import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.data.MoreWifiStyleData
import cn.talnetor.wifiyll.data.WiFiBanner
import cn.talnetor.wifiyll.databinding.BJBinding
import cn.talnetor.wifiyll.model.WifiStyleViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import kotlin.random.Random
import app.ui.listeners.FinishAfterStartRunnable
import app.ui.listeners.ProgressTextListener

class ScanAnimActivity : ImmersiveVbActivity<WifiStyleViewModel, BJBinding>(true) {

    /**
     * Ensures the extra is read only once, when initView first needs the style.
     */
    private var styleApplied = false

    override fun initData() {

    }

    override fun initView() {
        styleApplied = true
        // The style extra is required; the !! throws if the launcher did not put it in the intent.
        viewModel.mStyle = intent.getParcelableExtra<MoreWifiStyleData>("style")!!
        // infoData must be a WiFiBanner at this point, or the cast throws.
        viewBinding.titleBar.setTitle((viewModel.infoData as WiFiBanner).bannerName)
        // Indices 1 to 9 each have their own start drawable; any other index passes 0.
        val startRes = when (viewModel.mStyle.index) {
            1 -> R.drawable.bottom_to_top_1
            2 -> R.drawable.bottom_to_top_2
            3 -> R.drawable.bottom_to_top_3
            4 -> R.drawable.bottom_to_top_4
            5 -> R.drawable.bottom_to_top_5
            6 -> R.drawable.bottom_to_top_6
            7 -> R.drawable.bottom_to_top_7
            8 -> R.drawable.bottom_to_top_8
            9 -> R.drawable.bottom_to_top_9
            else -> 0
        }
        viewBinding.wifiIcon.setImageResource(startRes)
        // The length runs from 6000 ms inclusive to 8000 ms exclusive. For example, 7300 ms moves
        // the seek bar through its 0 to 10000 progress at about 1.37 units per ms.
        val duration = Random(System.currentTimeMillis()).nextLong(6000L, 8000L)
        // Progress changes driven by the animator reach ProgressTextListener through this
        // listener.
        viewBinding.seekBar.setOnSeekBarChangeListener(ProgressTextListener(this))
        val animator = ObjectAnimator.ofInt(viewBinding.seekBar, "progress", 0, 10000)
        // The outer ring spins one full turn every 2 s and restarts from 0 with no end.
        val animator1 = ObjectAnimator.ofFloat(viewBinding.ivAnimationIcon1, View.ROTATION, 0f, 360f).apply {
            setDuration(2000)
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
        // Pulses from the current scale to 1.2 times over 800 ms and back, repeating until it is
        // cancelled.
        val animator2 = ObjectAnimator.ofPropertyValuesHolder(
            viewBinding.ivAnimationIcon3,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.2f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.2f)
        ).apply {
            setDuration(800)
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
        // Shakes the Wi-Fi icon between -5 and 5 degrees, with each swing taking 100 ms.
        val animator3 = ObjectAnimator.ofFloat(viewBinding.wifiIcon, "rotation", -5f, 5f).apply {
            setDuration(100)
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
        AnimatorUtil.startAnimation(animator, duration) {
            animator1.cancel()
            animator2.cancel()
            animator3.cancel()
            // Uses the same index mapping as the start icon, but with the end drawables.
            val endRes = when (viewModel.mStyle.index) {
                1 -> R.drawable.bottom_to_top_end_1
                2 -> R.drawable.bottom_to_top_end_2
                3 -> R.drawable.bottom_to_top_end_3
                4 -> R.drawable.bottom_to_top_end_4
                5 -> R.drawable.bottom_to_top_end_5
                6 -> R.drawable.bottom_to_top_end_6
                7 -> R.drawable.bottom_to_top_end_7
                8 -> R.drawable.bottom_to_top_end_8
                9 -> R.drawable.bottom_to_top_end_9
                else -> 0
            }
            viewBinding.wifiIcon.setImageResource(endRes)
            // SRC_IN paints the green only inside the icon's shape and leaves transparent pixels
            // clear.
            viewBinding.wifiIcon.setColorFilter(Color.parseColor("#46c42d"), PorterDuff.Mode.SRC_IN)
            viewBinding.ivAnimationIcon3.setImageResource(R.drawable.success_icon)
            // The 400 ms delay keeps the success icon on screen before the runnable runs.
            viewBinding.ivAnimationIcon3.postDelayed(FinishAfterStartRunnable(this), 400L)
        }
        AnimatorUtil.cancelOnDestroy(this, animator, animator1, animator2, animator3)
    }

    /**
     * Left empty and without a call to super, so the back key cannot leave the screen during the
     * scan.
     */
    override fun onBackPressed() {

    }

    override fun onResume() {
        super.onResume()
        // Covers the case where onResume runs before initView has read the style.
        if (!styleApplied) {
            styleApplied = true
            viewModel.mStyle = intent.getParcelableExtra<MoreWifiStyleData>("style")!!
        }
        // Index 1 and any unlisted index share the default background.
        viewBinding.rootView.setBackgroundColor(
            Color.parseColor(
                when (viewModel.mStyle.index) {
                    2 -> "#032F55"
                    3 -> "#292D2E"
                    4 -> "#190438"
                    5 -> "#1A162A"
                    6 -> "#29253B"
                    7 -> "#0F1B4C"
                    8 -> "#21213E"
                    9 -> "#1A2956"
                    else -> "#121C46"
                }
            )
        )
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(viewBinding.titleBar)
        immersionBar.init()
    }

    companion object Launcher {
        fun startActivity(activity: Activity, style: MoreWifiStyleData) {
            val intent = Intent(activity, ScanAnimActivity::class.java)
            intent.putExtra("style", style)
            ActivityUtils.startActivity(intent)
        }
    }
}
