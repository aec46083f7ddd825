/*
 * Base activity that sets up the status bar, pins the font scale and rescales screen density. The
 * base framework calls initView(Bundle), which runs the no-argument hooks initView, initData,
 * updateUI and loadEntryAd in that order. It also calls initObserver, which runs observeViewModel
 * and then observeData. Subclasses override only the hooks they need.
 */
package cn.talnetor.wifiyll.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.base.BaseVBActivity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.jessyan.autosize.AutoSizeCompat

/**
 * Activity 基类：处理沉浸式状态栏、字体缩放与屏幕适配
 */
abstract class ImmersiveVbActivity<VM : BaseViewModel?, VB : ViewBinding?> @JvmOverloads constructor(
    val immersionBarEnabled: Boolean = true
) : BaseVBActivity<VM, VB>() {
    /** The view model and the view binding under the names the screens use. */
    val viewModel: VM
        get() = mViewModel
    /**
     * vm, binding, viewBinding, vb and mViewBinding are more aliases, and all of them read the
     * same mViewModel or mBind.
     */
    val vm: VM
        get() = mViewModel
    val binding: VB
        get() = mBind
    val viewBinding: VB
        get() = mBind
    val vb: VB
        get() = mBind
    val mViewBinding: VB
        get() = mBind

    /** The screen's set-up hooks, in this order, once the content view is set. */
    override fun initView(savedInstanceState: Bundle?) {
        initView()
        initData()
        updateUI()
        loadEntryAd()
    }

    open fun initView() {}

    /** Reads the intent and starts the screen's work. */
    open fun initData() {}

    /** Shows what initData read. */
    open fun updateUI() {}

    /** Shows the screen's entry ad, once. */
    open fun loadEntryAd() {}

    override fun initObserver() {
        observeViewModel()
        observeData()
    }

    open fun observeViewModel() {}

    open fun observeData() {}

    override fun initImmersionBar() {
        // With the constructor flag false, no status bar setup happens here; otherwise the status
        // bar uses dark icons.
        if (immersionBarEnabled) {
            val instance: ImmersionBar = ImmersionBar.with(this)
            instance.statusBarDarkFont(true)
            instance.init()
        }
    }

    final override fun attachBaseContext(newBase: Context?) {
        var base = newBase
        // The font scale is pinned to 1.0 only on API 34 and up; on 33 and below, or with a null
        // context, newBase passes through unchanged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            if (newBase != null) {
                val resources: Resources? = newBase.getResources()
                if (resources != null) {
                    val configuration: Configuration = resources.getConfiguration()
                    configuration.fontScale = 1.0f //0.85 小 ， 1 ， 1.15 大 ， 1.3 超大
                    base = newBase.createConfigurationContext(configuration)
                }
            }
        }
        super.attachBaseContext(base)
    }

    override fun getResources(): Resources {
        // Density is converted again on every main-thread lookup, against a 375 design width
        // measured on screen width; other threads get the resources as they are.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, true)
        }
        return super.getResources()
    }
}
