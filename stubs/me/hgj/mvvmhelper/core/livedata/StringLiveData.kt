// Stand-in for MvvmHelper's StringLiveData (library not served): a MutableLiveData<String>
// that reads "" until set.
package me.hgj.mvvmhelper.core.livedata

import androidx.lifecycle.MutableLiveData

class StringLiveData : MutableLiveData<String>() {
    override fun getValue(): String = super.getValue() ?: ""
}
