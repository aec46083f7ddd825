package cn.talnetor.wifiyll.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import me.hgj.mvvmhelper.base.BaseVbFragment
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * 基于 ViewBinding 的 fragment 基类
 */
abstract class BindingFragment<VM : BaseViewModel?, VB : ViewBinding?> : BaseVbFragment<VM, VB>() {
    /** The view model and the view binding (while the view exists) under the names the screens use. */
    val viewModel: VM
        get() = mViewModel
    @Suppress("UNCHECKED_CAST")
    val viewBinding: VB
        get() = mBind as VB
    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = mBind as VB

    /** The host activity under the names the screens use. */
    fun hostActivity(): AppCompatActivity = mActivity

    fun requireAppActivity(): AppCompatActivity = mActivity

    fun requireActivityContext(): AppCompatActivity = mActivity

    /** The screen's set-up hooks, in this order, once the view exists. */
    override fun initView(savedInstanceState: Bundle?) {
        bindTextLabels()
        initView()
        initData()
        observeEvents()
        loadEntryAd()
    }

    open fun bindTextLabels() {}

    open fun initView() {}

    open fun initData() {}

    open fun observeEvents() {}

    /** Shows the screen's entry ad, once. */
    open fun loadEntryAd() {}

    override fun onBindViewClick() {
        bindViewClicks()
    }

    open fun bindViewClicks() {}

    /** Loads the screen's data at its first showing. */
    override fun onLazyLoad() {
        loadData()
    }

    open fun loadData() {}
}
