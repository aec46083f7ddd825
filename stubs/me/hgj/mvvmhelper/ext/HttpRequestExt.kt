// Stand-in for MvvmHelper's request DSL (library not served): runs a request block in the view
// model's scope and reports a failure to the screen as a LoadStatusEntity.
package me.hgj.mvvmhelper.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.loading.LoadStatusEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel

class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var requestCode: String = ""
}

class HttpRequestCallBackDsl {
    /** The request block (onRequest). */
    var a: suspend CoroutineScope.() -> Unit = {}

    /** The request code (requestCode). */
    var b: String = ""

    /** Where the block posts its result. */
    var c: MutableLiveData<Any?>? = null

    var onRequest: suspend CoroutineScope.() -> Unit
        get() = a
        set(value) { a = value }

    var requestCode: String
        get() = b
        set(value) { b = value }

    fun a(code: String) {
        b = code
    }
}

fun BaseViewModel.rxHttpRequest(block: HttpRequestDsl.() -> Unit) {
    val dsl = HttpRequestDsl().apply(block)
    launchRequest(dsl.requestCode, dsl.onRequest)
}

fun <T> BaseViewModel.rxHttpRequestCallBack(block: HttpRequestCallBackDsl.() -> Unit): MutableLiveData<T> {
    val result = MutableLiveData<Any?>()
    val dsl = HttpRequestCallBackDsl()
    dsl.c = result
    dsl.block()
    launchRequest(dsl.b, dsl.a)
    @Suppress("UNCHECKED_CAST")
    return result as MutableLiveData<T>
}

private fun BaseViewModel.launchRequest(code: String, request: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch {
        try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            loadingChange.requestError.postValue(LoadStatusEntity(code, e, -1, e.message ?: e.toString()))
        }
    }
}
