// Stand-in for MvvmHelper's BooleanLiveData (library not served): a MutableLiveData<Boolean>
// that reads false until set.
package me.hgj.mvvmhelper.core.livedata

import androidx.lifecycle.MutableLiveData

class BooleanLiveData : MutableLiveData<Boolean>() {
    override fun getValue(): Boolean = super.getValue() ?: false
}
