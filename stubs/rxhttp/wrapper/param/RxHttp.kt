// Stand-in for RxHttp's generated request class (rxhttp.wrapper.param.RxHttp, not served), with
// the members the code calls: get(url) a GET, postJson(url) a JSON POST, e(value, key) one parameter,
// addAll(...) many, toObservable(parser) the answer as an Observable, newCall() (http.RequestProvider). The request
// goes out through OkHttp with the client of rxhttp.RxHttpHosts.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable
import http.RequestProvider
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttpHosts
import rxhttp.observableCall
import rxhttp.wrapper.parse.Parser

class RxHttp private constructor(private val url: String, private val jsonBody: Boolean) : RequestProvider {
    private val params = LinkedHashMap<String, Any?>()

    /** Adds parameter [key] = [value] (to the query of a GET, to the body of a POST). */
    fun e(value: Any?, key: String): RxHttp = apply { params[key] = value }

    fun addAll(map: Map<String, *>): RxHttp = apply { params.putAll(map) }

    fun addAll(json: JsonObject): RxHttp = apply {
        json.entrySet().forEach { (key, value) -> params[key] = value }
    }

    override fun getRequest(): RxHttp = this

    /** A call of this request on the app's client. */
    override fun newCall(): Call = RxHttpHosts.client.newCall(buildRequest())

    fun buildRequest(): Request {
        val resolved = RxHttpHosts.resolve(url)
        return if (jsonBody) {
            val body = Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
            Request.Builder().url(resolved).post(body).build()
        } else {
            val builder = resolved.newBuilder()
            params.forEach { (key, value) -> if (value != null) builder.addQueryParameter(key, value.toString()) }
            Request.Builder().url(builder.build()).get().build()
        }
    }

    /** The answer read by [parser]; sent when subscribed, on an IO thread. */
    fun <T : Any> toObservable(parser: Parser<T>): Observable<T> = observableCall({ buildRequest() }, parser)

    companion object {
        /** A GET of [url]. */
        @JvmStatic
        fun get(url: String): RxHttp = RxHttp(url, false)

        @JvmStatic
        fun postJson(url: String): RxHttp = RxHttp(url, true)
    }
}
