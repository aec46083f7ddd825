package cn.talnetor.wifiyll.ui

import app.ui.listeners.AirConditionerFinisher
import cn.talnetor.wifiyll.databinding.SSBinding
import cn.talnetor.wifiyll.model.PlaceholderViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * One air-conditioner guide, the one at the "position" extra of the guide list.
 */
class AirConditionerActivity : ImmersiveVbActivity<PlaceholderViewModel, SSBinding>(true) {

    override fun initView() {
        mViewBinding.titleBar.setTitle(titles[intent.getIntExtra("position", DEFAULT_VALUE)])
        mViewBinding.titleBar.setOnTitleBarListener(AirConditionerFinisher(this))
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mViewBinding.titleBar).statusBarDarkFont(true).init()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The guides in the order of the guide list. */
        val titles = listOf("空调省电指南", "空调保养指南", "空调洗护指南")
    }
}
