/*
 * Runs a timed progress screen for one of nine feature types and then opens a result page.
 * initData reads the type and state extras, which the companion startActivity writes, and uses the
 * state to pick keys for a full-screen ad and a feed ad; each ad loads when the view model's live
 * data emits. updateUI colours the screen, sets texts from view-model lists indexed by type minus
 * one, and starts four looping icon animations. It then hands the seek-bar animator to
 * AnimatorUtil; when that completes, the loops stop, the done icons appear, exits are enabled and
 * ResultActivity opens 800 ms later. finish routes by state, and the back key does nothing.
 */
package cn.talnetor.wifiyll.ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.data.WiFiBanner
import cn.talnetor.wifiyll.databinding.BPBinding
import cn.talnetor.wifiyll.model.WifiOptimizeViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.view.AdContainer
import app.ui.dialog.AnimatorUtil
import app.ui.listeners.NetworkBoostFinisher
import app.ui.listeners.SeekBarProgressListener
import me.hgj.mvvmhelper.ext.clickNoRepeat
import kotlin.properties.Delegates
import kotlin.random.Random

class NetworkBoostActivity : ImmersiveVbActivity<WifiOptimizeViewModel, BPBinding>(true) {

    /**
     * Feature type, read from the "type" extra with default 1; Delegates.notNull throws if it is
     * read before initData assigns it, and updateUI uses it as a 1-based index.
     */
    var mType: Int by Delegates.notNull()

    /**
     * Entry state from the "state" extra, default 0; it selects the ad keys and decides where
     * finish goes.
     */
    var mState: Int by Delegates.notNull()

    /**
     * Assigned in updateUI from the config banner whose wifiType matches the type.
     */
    lateinit var mWiFiBanner: WiFiBanner

    override fun initData() {
        mType = intent.getIntExtra("type", 1)
        mState = intent.getIntExtra("state", 0)

        // 加载插屏广告
        val data = viewModel.getFullKey(
            when (mState) {
                // States 1 and 3 share one key and state 2 has its own; every other state,
                // including the default 0, uses the generic key.
                1 -> "mrl_zdydjgcp"
                2 -> "mrl_tjydjgcp"
                3 -> "mrl_zdydjgcp"
                else -> "mrl_tylcjgcp"
            }
        )
        // Nothing loads if getFullKey returns null; otherwise each emitted key loads an ad with no
        // container and TopAdCallback.
        data?.observe(this) {
            AdsManager.loadAdsView(this@NetworkBoostActivity, it, null, false, TopAdCallback(this@NetworkBoostActivity))
        }
        // 加载信息流广告
        val data2 = viewModel.getFeedKey(
            when (mState) {
                1 -> "mrl_zdydjgdt"
                2 -> "mrl_tjydjgdt"
                3 -> "mrl_zdydjgdt"
                else -> "mrl_tylcjgdt"
            }
        )
        data2?.observe(this) {
            // The feed ad is placed into binding.adContainer and reports to BottomAdCallback.
            AdsManager.loadAdsView(this@NetworkBoostActivity, it, binding.adContainer, false, BottomAdCallback(this@NetworkBoostActivity))
        }
    }

    var topAdContainer: AdContainer? = null
    var bottomAdContainer: AdContainer? = null

    override fun updateUI() {
        // 根据类型设置不同的背景色
        val binding = this.binding
        // Example: type 3 reads stepColors[2] and parses that colour string into an int.
        val backgroundColor = Color.parseColor(viewModel.stepColors[mType - 1])
        binding.rootLayout.setBackgroundColor(backgroundColor)
        // 设置标题栏
        val type = mType
        val banner: WiFiBanner? = AppRepository.getConfig2()
            ?.run {
                // 类型超出范围时使用类型 1 的配置
                if (type in 1..9)
                    // A type outside 1..9 falls back to the type-1 banner; if the config, its list
                    // or a match is missing, banner is null and the !! below throws
                    // NullPointerException.
                    wifiBanners?.find { it.wifiType == type }
                else wifiBanners?.find { it.wifiType == 1 }
            }
        mWiFiBanner = banner!!
        binding.titleBar.setTitle(mWiFiBanner.bannerName)
        // 根据类型设置不同的加载文本
        val loadingText = when (type) {
            // Types outside 1..9 get an empty loading text.
            1 -> "网络加速中..."
            2 -> "信号节点加强中..."
            3 -> "智能网络测速中..."
            4 -> "网络加固中..."
            5 -> "防蹭网设备检测中..."
            6 -> "WiFi保镖开启中..."
            7 -> "支付安全检测中..."
            8 -> "WiFi检测检测中..."
            9 -> "流量数据检测中..."
            else -> ""
        }
        binding.tvLoadingText.text = loadingText

        // 设置步骤状态文本
        binding.tvStepStatus.text = viewModel.stepStatusTexts[type - 1]
        // 设置扫描状态文本
        binding.tvScanStatus.text = viewModel.scanStatusTexts[type - 1]

        // Always shows the first done text, whatever the type.
        binding.tvDone.text = viewModel.doneTexts[0]
        // 设置初始图标
        val initialResId: Int = WifiOptimizeViewModel.getIconRes(type, false)
        binding.ivGromoreIcon.setImageResource(initialResId)

        // Random value from 7000 inclusive to 9000 exclusive, seeded by the clock and passed to
        // AnimatorUtil.startAnimation with the progress animator.
        val levelTarget = Random(System.currentTimeMillis()).nextLong(7000L, 9000L)

        val seekBar = binding.seekBar

        // 进度条动画
        val progressAnimator = ObjectAnimator.ofInt(seekBar, "progress", 0, 200)

        // 图标旋转动画
        val rotateAnimator = ObjectAnimator.ofFloat(binding.ivGromoreIcon4, View.ROTATION, 0f, 360f)
        // One full turn every 2000 ms, restarting from 0 forever until the completion callback
        // cancels it.
        rotateAnimator.duration = 2000
        rotateAnimator.repeatMode = ObjectAnimator.RESTART
        rotateAnimator.repeatCount = ObjectAnimator.INFINITE
        rotateAnimator.interpolator = LinearInterpolator()
        rotateAnimator.start()

        // 图标脉冲动画
        val pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivGromoreIcon3,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.1f)
        )
        // With a single value, the scale goes from its current value to 1.1 and back, 800 ms each
        // way.
        pulseAnimator.duration = 800
        pulseAnimator.repeatMode = ValueAnimator.REVERSE
        pulseAnimator.repeatCount = ValueAnimator.INFINITE
        pulseAnimator.interpolator = AccelerateDecelerateInterpolator()
        pulseAnimator.start()

        // 图标缩放动画
        val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.ivGromoreIcon2,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.95f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.95f)
        )
        // Same back-and-forth as the pulse, but shrinking to 0.95.
        scaleAnimator.duration = 800
        scaleAnimator.repeatMode = ValueAnimator.REVERSE
        scaleAnimator.repeatCount = ValueAnimator.INFINITE
        scaleAnimator.interpolator = AccelerateDecelerateInterpolator()
        scaleAnimator.start()

        // 图标摇摆动画 (-5 -> 5 度)
        val shakeAnimator = ObjectAnimator.ofFloat(binding.ivGromoreIcon, "rotation", -5f, 5f)
        // Swings between -5 and 5 degrees every 100 ms.
        shakeAnimator.duration = 100
        shakeAnimator.repeatMode = ValueAnimator.REVERSE
        shakeAnimator.repeatCount = ValueAnimator.INFINITE
        shakeAnimator.interpolator = AccelerateDecelerateInterpolator()
        shakeAnimator.start()

        // Random threshold from 80 inclusive to 120 exclusive, handed with the orange drawable to
        // SeekBarProgressListener.
        val targetThreshold = Random.nextInt(80, 120)
        val primaryColorDrawable = ColorDrawable(Color.parseColor("#F8951E"))
        seekBar.setOnSeekBarChangeListener(
            SeekBarProgressListener(
                binding,
                targetThreshold,
                primaryColorDrawable
            )
        )
        // cancel leaves each looping view at whatever rotation or scale it had reached, not at a
        // start or end value.
        AnimatorUtil.startAnimation(progressAnimator, levelTarget) {
            // 进度动画完成后停止所有动画
            rotateAnimator.cancel()
            pulseAnimator.cancel()
            scaleAnimator.cancel()
            shakeAnimator.cancel()

            // 设置完成状态的图标和样式
            binding.ivGromoreIcon2.setImageResource(R.drawable.ic_done_large)

            val resId = WifiOptimizeViewModel.getIconRes(type, true)
            binding.ivGromoreIcon.setImageResource(resId)

            // 设置标题栏左侧图标
            binding.titleBar.setLeftIcon(R.mipmap.icon_title_back)

            // The title-bar listener is attached only after completion, so the back icon cannot
            // act during the progress run.
            binding.titleBar.setOnTitleBarListener(NetworkBoostFinisher(this@NetworkBoostActivity))

            // Goes through this class's finish, so the state-based routing applies here too.
            binding.btnConfirm.clickNoRepeat {
                finish()
            }

            // 延迟后跳转到结果页面
            binding.ivGromoreIcon.postDelayed({
                // Both branches open ResultActivity with the type (1 to 6 and 8 in the first, 7, 9
                // and any others in the second), 800 ms after completion.
                if (type in 1..6 || type == 8)
                    ActivityUtils.startActivity(Intent(this, ResultActivity::class.java).apply {
                        putExtra("type", type)
                    })
                else ActivityUtils.startActivity(Intent(this, ResultActivity::class.java).apply {
                    putExtra("type", type)
                })
            }, 800)

        }
    }

    override fun initImmersionBar() {
        // Pads the title bar below the status bar and keeps the status-bar icons light.
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarDarkFont(false)
            .init()
    }

    override fun finish() {
        // 其他状态值不关闭页面
        when (mState) {
            // States 1 and 3 start the next screen here, and the second when closes this one
            // afterwards; states 0 and 2 only close.
            1 -> ActivityUtils.startActivity(Intent(this, MainActivity::class.java))
            2, 0 -> super.finish()
            3 -> WelcomeGuideActivity.startActivity(this)
        }
        when (mState) {
            1, 3 -> super.finish()
        }
    }

    companion object {
        /**
         * The only code shown that writes both extras read in initData.
         */
        fun startActivity(activity: Activity, type: Int, state: Int) {
            val intent = Intent(activity, NetworkBoostActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("state", state)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * With the back key ignored, only the title-bar back icon or the confirm button can leave, and
     * both become active only after completion.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }
}
