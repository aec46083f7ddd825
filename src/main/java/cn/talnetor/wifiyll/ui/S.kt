/*
 * Plays a timed security-check animation for the Wi-Fi style passed in the "style" extra, then
 * hands off to StartWifiStyleRunnable. The style's index picks the background color, the shaking
 * icon and the banner whose name becomes the title. Three looping animators run while a seek bar's
 * progress is animated from 0 to 10000 over a random 6 to 8 seconds. The block given to
 * startAnimation stops the loops, swaps in the finished icons and posts the runnable, and all four
 * animators are passed to cancelOnDestroy.
 */
package cn.talnetor.wifiyll.ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import app.ui.dialog.AnimatorUtil.cancelOnDestroy
import app.ui.dialog.AnimatorUtil.startAnimation
import app.ui.listeners.SafetySeekBarListener
import app.ui.listeners.StartWifiStyleRunnable
import app.ui.listeners.TouchConsumer
import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.data.MoreWifiStyleData
import cn.talnetor.wifiyll.databinding.BSBinding
import cn.talnetor.wifiyll.model.PlaceholderViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlin.random.Random

class S : ImmersiveVbActivity<PlaceholderViewModel, BSBinding>(true) {

    /**
     * Requires the "style" extra; without it the !! throws as soon as the style or type is first
     * read.
     */
    val mStyle by lazy {
        intent.getParcelableExtra<MoreWifiStyleData>("style")!!
    }

    private val mType by lazy {
        mStyle.index
    }

    val type get() = mType

    override fun observeData() {}

    /**
     * Does not call super, so back presses that reach this method do nothing and the screen stays
     * open.
     */
    override fun onBackPressed() {}

    override fun onResume() {
        super.onResume()

        mViewBinding.apply {
            // Applied in onResume, so the background and the bar setup are applied again every
            // time the screen comes back to the foreground.
            val color = Color.parseColor(if(type == 7)"#0F1B4C" else "#21213E")
            rootLayout.setBackgroundColor(color)
            ImmersionBar.with(this@S).run {
                titleBar(titleBar)
                init()
            }
        }
    }

    override fun initView() {
        // Requires that config2 is loaded and holds a banner whose wifiType equals this type;
        // otherwise one of the !! operators throws while the view is being built.
        val banner = AppRepository.instance.getConfig2()!!.banners.firstOrNull {
            it.wifiType == type
        }!!
        mViewBinding.apply {
            // Only types 7 and 8 have a shaking icon; any other type passes 0, which is not a
            // drawable id.
            val image = when (type) {
                7 -> R.mipmap.funny_item3
                8 -> R.mipmap.funny_item4
                else -> 0
            }
            ivSecurityInfo4.setImageResource(image)
            titleBar.setTitle(banner.bannerName)
            // The seek bar gets a TouchConsumer as its touch listener, so its progress is meant to
            // follow the animation below rather than the user's touches.
            val touch = TouchConsumer()
            seekBar.setOnTouchListener(touch)
            seekBar.setOnSeekBarChangeListener(SafetySeekBarListener(this@S))
        }
        // nextLong(6000, 8000) excludes the upper bound, so the duration is between 6000 and 7999
        // ms, for example 7000 ms for a progress of 0 to 10000.
        val duration = Random(System.currentTimeMillis()).nextLong(6000, 8000)
        val progressAnimator = ObjectAnimator.ofInt(mViewBinding.seekBar, "progress", 0, 10000)

        // Linear and restarting at 360, which equals 0 degrees, so the icon spins at a steady
        // speed of one turn every 2 seconds.
        val rotationAnimator =
            ObjectAnimator.ofFloat(mViewBinding.ivSecurityInfo1, View.ROTATION, 0f, 360f).apply {
                setDuration(2000)
                repeatMode = ObjectAnimator.RESTART
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }

        rotationAnimator.start()

        // Reverse mode pulses the icon from its current scale up to 1.2 and back, taking 800 ms
        // each way.
        val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
            mViewBinding.ivSecurityInfo3,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.20f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.20f)
        ).apply {
            setDuration(800)
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
        }
        scaleAnimator.start()


        // Swinging between -5 and 5 degrees every 100 ms, back and forth, makes the icon shake.
        val rotateAnimator =
            ObjectAnimator.ofFloat(mViewBinding.ivSecurityInfo4, "rotation", -5f, 5f).apply {
                setDuration(100)
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
            }
        rotateAnimator.start()

        // The block stops the three loops before it swaps the images, so no loop keeps rotating or
        // scaling the finished icons. It tints the new icon through SRC_IN and posts
        // StartWifiStyleRunnable 380 ms later on ivSecurityInfo3.
        startAnimation(progressAnimator, duration) {
            rotationAnimator.cancel()
            scaleAnimator.cancel()
            rotateAnimator.cancel()
            mViewBinding.ivSecurityInfo4.setImageResource(if (type == 8) R.mipmap.wj else R.mipmap.s7)
            mViewBinding.ivSecurityInfo4.setImageResource(if (type == 8) R.mipmap.wj else R.mipmap.s7)
            mViewBinding.ivSecurityInfo4.setColorFilter(Color.parseColor("#46c42d"), PorterDuff.Mode.SRC_IN)
            mViewBinding.ivSecurityInfo3.setImageResource(R.mipmap.rz)
            mViewBinding.ivSecurityInfo3.postDelayed(StartWifiStyleRunnable(this@S), 380)
        }
        cancelOnDestroy(this, progressAnimator, rotationAnimator, scaleAnimator, rotateAnimator)

        mViewModel.apply {
            when (type) {
                7, 8 -> {
                }

            }
        }
        mViewModel.apply {
            when (type) {
                7, 8 -> {
                }

                else -> {
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
