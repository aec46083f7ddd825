// Part of the RxHttp stand-in (not served): turns an HTTP response into a value.
package rxhttp.wrapper.parse

import okhttp3.Response

fun interface Parser<T> {
    fun onParse(response: Response): T
}
