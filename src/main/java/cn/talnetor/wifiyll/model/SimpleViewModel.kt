package cn.talnetor.wifiyll.model

import androidx.lifecycle.MutableLiveData
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * Holds no fields, so observers have nothing to bind to.
 */
class SimpleViewModel : BaseViewModel() {
    init {
        // Both live data instances are created but not kept
        MutableLiveData<Int>()
        MutableLiveData<Int>()
    }
}
