package cn.talnetor.wifiyll.ui

import androidx.viewbinding.ViewBinding
import me.hgj.mvvmhelper.base.BaseVbFragment
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * 基于 ViewBinding 的 fragment 基类
 */
abstract class BindingFragment<VM : BaseViewModel?, VB : ViewBinding?> : BaseVbFragment<VM, VB>()
