// Stand-in for MvvmHelper's request DSL (library not served): runs a request block in the view
// model's scope and reports a failure to the screen as a LoadStatusEntity. loadingType 1 shows the
// loading dialog while the block runs (cancelling it cancels the block), 2 the state pages.
package me.hgj.mvvmhelper.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.loading.LoadStatusEntity
import app.loading.LoadingDialogEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel

class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var requestCode: String = ""
    var loadingType: Int = 0
    var loadingMessage: String = ""
}

class HttpRequestCallBackDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var requestCode: String = ""

    /** Where the block posts its result. */
    var resultLiveData: MutableLiveData<Any?>? = null
}

fun BaseViewModel.rxHttpRequest(block: HttpRequestDsl.() -> Unit) {
    val dsl = HttpRequestDsl().apply(block)
    launchRequest(dsl.requestCode, dsl.onRequest, dsl.loadingType, dsl.loadingMessage)
}

fun <T> BaseViewModel.rxHttpRequestCallBack(block: HttpRequestCallBackDsl.() -> Unit): MutableLiveData<T> {
    val result = MutableLiveData<Any?>()
    val dsl = HttpRequestCallBackDsl()
    dsl.resultLiveData = result
    dsl.block()
    launchRequest(dsl.requestCode, dsl.onRequest)
    @Suppress("UNCHECKED_CAST")
    return result as MutableLiveData<T>
}

private fun BaseViewModel.launchRequest(
    code: String,
    request: suspend CoroutineScope.() -> Unit,
    loadingType: Int = 0,
    loadingMessage: String = ""
) {
    viewModelScope.launch {
        if (loadingType != 0) loadingChange.loading.value = LoadingDialogEntity(loadingType, loadingMessage, true, code, this)
        try {
            request()
            if (loadingType == 2) loadingChange.showSuccess.value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            loadingChange.requestError.postValue(LoadStatusEntity(code, e, -1, e.message ?: e.toString(), false, loadingType))
        } finally {
            if (loadingType != 0) loadingChange.loading.value = LoadingDialogEntity(loadingType, loadingMessage, false, code, this)
        }
    }
}
