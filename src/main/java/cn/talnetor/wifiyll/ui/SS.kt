/*
 * Shows a plain screen titled 微信瘦身助手 whose title bar is wired to TitledFinisher with this
 * activity. The status bar uses dark icons and is fitted to the title bar, and
 * Launcher.startActivity opens the screen through ActivityUtils with a plain intent carrying no
 * extras.
 */
package cn.talnetor.wifiyll.ui

import android.app.Activity
import android.content.Intent
import app.ui.listeners.TitledFinisher
import cn.talnetor.wifiyll.databinding.SSBinding
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import me.hgj.mvvmhelper.base.BaseViewModel

class SS : ImmersiveVbActivity<BaseViewModel, SSBinding>(true) {

    override fun initView() {
        mViewBinding.titleBar.setTitle("微信瘦身助手")
        mViewBinding.titleBar.setOnTitleBarListener(TitledFinisher(this))
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            titleBar(mViewBinding.titleBar)
            init()
        }
    }


    companion object Launcher {
        fun startActivity(activity: Activity) {
            ActivityUtils.startActivity(
                Intent(
                    activity, SS::class.java
                )
            )
        }
    }
}
