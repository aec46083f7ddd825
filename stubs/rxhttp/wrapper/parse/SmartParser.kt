// Part of the RxHttp stand-in (not served): reads the body as JSON of [type]; a body in the
// server's envelope ({"code", "msg", "data"}) is read through ResponseParser, so its data is the
// value; a status other than 2xx is an error.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import parser.ResponseParser
import java.io.IOException
import java.lang.reflect.Type

class SmartParser<T>(private val type: Type) : Parser<T> {
    override fun onParse(response: Response): T {
        val body = response.peekBody(Long.MAX_VALUE).string()
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}: $body")
        val json = runCatching { JsonParser.parseString(body) }.getOrNull()
        if (json is JsonObject && json.has("code") && json.has("data")) {
            return ResponseParser<T>(type).onParse(response)
        }
        if (type == String::class.java) {
            @Suppress("UNCHECKED_CAST")
            return body as T
        }
        return Gson().fromJson<T>(body, type) ?: throw IOException("empty body")
    }
}
