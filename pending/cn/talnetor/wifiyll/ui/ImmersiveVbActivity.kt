package cn.talnetor.wifiyll.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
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
    /**
     * Passing false to the constructor skips the status bar setup entirely.
     */
    override fun initImmersionBar() {
        if (immersionBarEnabled) {
            val instance: ImmersionBar = ImmersionBar.p(this)
            instance.l(true)
            instance.f()
        }
    }

    final override fun attachBaseContext(newBase: Context?) {
        // This applies only on API levels above 33 (TIRAMISU). A null context or null resources
        // falls through to super with nothing changed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            if (newBase != null) {
                val resources: Resources? = newBase.getResources()
                if (resources != null) {
                    val configuration: Configuration = resources.getConfiguration()
                    configuration.fontScale = 1.0f //0.85 小 ， 1 ， 1.15 大 ， 1.3 超大
                    newBase.createConfigurationContext(configuration)
                }
            }
        }
        // super always receives the original newBase.
        super.attachBaseContext(newBase)
    }

    override fun getResources(): Resources {
        // Density is converted only on the main thread, against a 375 dp design width (true means
        // it is based on width).
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, true)
        }
        return super.getResources()
    }
}
