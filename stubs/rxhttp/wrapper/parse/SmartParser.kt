// Part of the RxHttp stand-in (not served): reads the whole response body as JSON of [type];
// a status other than 2xx is an error.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

class SmartParser<T>(private val type: Type) : Parser<T> {
    override fun onParse(response: Response): T {
        val body = response.body?.string() ?: ""
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}: $body")
        if (type == String::class.java) {
            @Suppress("UNCHECKED_CAST")
            return body as T
        }
        return Gson().fromJson<T>(body, type) ?: throw IOException("empty body")
    }
}
