/*
 * Keeps ad state records in memory and posts them, along with any pending event entries, to two
 * JSON endpoints from a background coroutine. recordAdState adds records to adDataList.
 * startUpdateLog starts a loop on Dispatchers.IO that waits one interval and then calls reportLog,
 * over and over. reportLog serializes and clears the pending events before it posts them, but
 * clears the ad state records only after their post returns. Network errors become a fixed
 * fallback string, so a failed post does not end the loop.
 */
package com.daldero.library.ads.log

import com.google.gson.JsonParser
import com.daldero.library.ads.data.AdsStateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.ext.toJsonStr
import rxhttp.onErrorReturnItem
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object AdsLogHelper {
    /**
     * 待提交的日志信息
     */
    private val pendingEvents = ArrayList<Any>()

    /**
     * 广告状态
     */
    private val adDataList = ArrayList<AdsStateData>()

    /**
     * 记录广告状态
     */
    fun recordAdState(reason: Int, adId: String) {
        adDataList.add(AdsStateData(reason, adId, ""))
    }

    //计算广告相关数据
    fun buildAdDataMap(): LinkedHashMap<String, Any> {
        // With nothing recorded this returns a new empty map, which callers check with isNotEmpty
        // to skip the request. Otherwise the single key adData points at the live list itself, not
        // a copy.
        return if (adDataList.isEmpty()) {
            linkedMapOf()
        } else {
            linkedMapOf("adData" to adDataList)
        }
    }



    /**
     * 定时提交广告状态日志任务
     */
    private var updateJob: Job? = null


    /**
     * 启动定时提交广告状态日志的任务
     * interval 间隔时间（毫秒），为0时只取消任务
     */
    fun startUpdateLog(interval: Long) {
        //取消之前的协程任务
        updateJob?.cancel()
        // The earlier job is always cancelled first, so 0 only stops reporting and any other value
        // replaces the old loop.
        if (interval == 0L) return
        updateJob = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                // The first report comes one full interval after the start: with 60000 it posts at
                // about 60 s, then 120 s, and so on.
                delay(interval)
                reportLog()
            }
        }

    }

    /**
     * 提交处理
     */
    private suspend fun reportLog() {

        val logJson = if (pendingEvents.isEmpty()) {
            ""
        } else {
            val data = pendingEvents.toJsonStr()
            // The events are turned into a JSON string first and then stored as a string value
            // under data, so the body carries JSON text inside a JSON field.
            val jsonData = linkedMapOf("data" to data).toJsonStr()
            pendingEvents.clear()
            jsonData
        }
        if (logJson.isNotEmpty()) {
            //提交日志
            RxHttp.postJson("api/ad/adInfo")
                .addAll(JsonParser.parseString(logJson).asJsonObject)
                .toClass<String>()
                .onErrorReturnItem("网络错误")
                .await()
        }

        if (buildAdDataMap().isNotEmpty()) {

            val params = buildAdDataMap()

            RxHttp.postJson("api/ad/reports")
                .addAll(params).toClass<String>()
                .onErrorReturnItem("网络错误")
                .await()
            // await also returns normally on failure because of the fallback item, so the records
            // are cleared in that case too.
            adDataList.clear()
        }
    }


}
