/*
 * Process-wide singleton, created on first access through the holder object. It keeps the
 * Application, starts the HTTP layer and stores request headers in HeaderStore as one JSON string.
 */
package com.melretia.onlinelibrary.chatmanager

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import store.HeaderStore
import netsdk.HttpManager

class ChatManager private constructor() {
    var chatContext: Application? = null
        private set

    fun addHeadParam(key: String, value: String) {
        // Each call reads the current headers, sets or overwrites the key, and writes the whole
        // map back as JSON, so a repeated key keeps its last value.
        HeaderStore.headersJson = GsonUtils.toJson(HeaderStore.getHeaders().apply { this[key] = value })
    }

    fun initSdk(app: Application, url: String?, headParams: Map<String, String>?) {
        chatContext = app
        //初始化基础网络框架sdk
        HttpManager.initHttpSDK(app, url, null, false)
        if (headParams != null && headParams.isNotEmpty()) {
            addHeadParam(headParams)
        }
    }

    fun addHeadParam(paramsMap: Map<String, String>) {
        for ((key, value) in paramsMap) {
            // Pairs with an empty key or value are skipped; for example, {a=1, b=} stores only a.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                addHeadParam(key, value)
            }
        }
    }

    companion object {
        @JvmStatic
        val instance: ChatManager
            get() {
                return ChatManagerHolder.instance
            }
    }

    object ChatManagerHolder {
        val instance = ChatManager()
    }
}
