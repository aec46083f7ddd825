// Stand-in for the app's RxHttp response parser (parser.ResponseParser): the server wraps its
// answer as {"code": 0, "msg": "...", "data": ...}; code 0 gives data read as [type], any other
// code is an error carrying msg.
package parser

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Response
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import java.lang.reflect.Type

class ResponseParser<T>(private val type: Type) : Parser<T> {
    override fun onParse(response: Response): T {
        val body = response.body?.string() ?: ""
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}: $body")
        val gson = Gson()
        val envelope = gson.fromJson(body, JsonObject::class.java) ?: throw IOException("empty body")
        val code = envelope.get("code")?.asInt ?: -1
        if (code != 0) throw IOException("code $code: ${envelope.get("msg")?.asString}")
        return gson.fromJson<T>(envelope.get("data"), type) ?: throw IOException("no data")
    }
}
