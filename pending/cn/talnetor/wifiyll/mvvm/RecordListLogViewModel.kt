package cn.talnetor.wifiyll.mvvm

import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * Declares no state or behaviour of its own beyond what BaseViewModel provides.
 */
class RecordListLogViewModel : BaseViewModel()
