// Stand-in for MvvmHelper's BaseViewModel (library not served): a ViewModel whose requests report
// their failures to the screen that holds it.
package me.hgj.mvvmhelper.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.loading.LoadStatusEntity

open class BaseViewModel : ViewModel() {

    /** Request outcomes that the owning screen turns into onRequestError / onRequestEmpty. */
    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        val requestError = MutableLiveData<LoadStatusEntity>()
        val requestEmpty = MutableLiveData<LoadStatusEntity>()
    }
}
