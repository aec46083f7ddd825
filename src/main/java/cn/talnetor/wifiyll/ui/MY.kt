package cn.talnetor.wifiyll.ui

import app.ui.listeners.MyDevicesFinisher
import cn.talnetor.wifiyll.databinding.MYBinding
import cn.talnetor.wifiyll.model.PlaceholderViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * The screen of the home page's function card 52: its layout, and a back icon that closes it.
 */
class MY : ImmersiveVbActivity<PlaceholderViewModel, MYBinding>(true) {

    override fun initView() {
        mViewBinding.titleBar.setOnTitleBarListener(MyDevicesFinisher(this))
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mViewBinding.titleBar).statusBarDarkFont(true).init()
    }
}
