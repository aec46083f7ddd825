// Stand-in for MvvmHelper's BaseViewModel (library not served): a ViewModel whose requests report
// their loading dialog, failures and success to the screen that holds it.
package me.hgj.mvvmhelper.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.loading.LoadStatusEntity
import app.loading.LoadingDialogEntity

open class BaseViewModel : ViewModel() {

    /** Request outcomes that the owning screen turns into onRequestError / onRequestEmpty. */
    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        val loading = MutableLiveData<LoadingDialogEntity>()
        val showSuccess = MutableLiveData<Boolean>()
        val requestError = MutableLiveData<LoadStatusEntity>()
        val requestEmpty = MutableLiveData<LoadStatusEntity>()
    }
}
