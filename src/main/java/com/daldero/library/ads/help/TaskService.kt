package com.daldero.library.ads.help

import rxhttp.onErrorReturnItem
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** Reports the user-state flags to the app server. */
object taskService {
    suspend fun reportUserToken(map: LinkedHashMap<String, Int>): String =
        RxHttp.postJson("api/user/reportUserToken").addAll(map).toClass<String>()
            .onErrorReturnItem("网络错误").await()
}
