/*
 * Drives a timed scan state: startScan sets scanningLiveData to true at once, and a coroutine in
 * viewModelScope sets it back to false four seconds later.
 */
package cn.talnetor.wifiyll.mvvm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.livedata.BooleanLiveData

class RecordScanViewModel : BaseViewModel() {
    val scanningLiveData: BooleanLiveData = BooleanLiveData()

    fun startScan() {
        scanningLiveData.value = true
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                delay(4_000)
                // postValue is needed here because this code runs on an IO dispatcher thread
                // rather than the main thread.
                scanningLiveData.postValue(false)
            }
        }
    }
}
