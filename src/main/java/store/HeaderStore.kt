package store

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The headers the app sends with its requests, kept as JSON across launches.
 */
object HeaderStore : MMKVOwner("header_store") {
    var headersJson by mmkvString("")

    fun getHeaders(): MutableMap<String, String> =
        if (headersJson.isEmpty()) mutableMapOf()
        else Gson().fromJson(headersJson, object : TypeToken<MutableMap<String, String>>() {}.type)
}
