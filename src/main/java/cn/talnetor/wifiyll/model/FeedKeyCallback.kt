/*
 * Sets up a request DSL that loads the ad configuration list for one key and posts its first
 * entry, or null when the list is empty, to the DSL's result LiveData.
 * WifiOptimizeViewModel.getFeedKey builds one and hands it to rxHttpRequestCallBack. The await is
 * started in the view model's viewModelScope.
 */
package cn.talnetor.wifiyll.model

import androidx.lifecycle.viewModelScope
import com.daldero.library.ads.data.AdsConfigData
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import rxhttp.wrapper.param.RxHttp
import rxhttp.async
import rxhttp.startDelay
import rxhttp.wrapper.coroutines.AwaitImpl
import parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FeedKeyCallback(
    private val adKey: String,
    private val viewModel: WifiOptimizeViewModel
) : Function1<HttpRequestCallBackDsl, Unit> {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(dsl: HttpRequestCallBackDsl) {
        dsl.requestCode = adKey
        // Fetches api/ad/viewAd and parses the body as List<AdsConfigData>; startDelay(0L) adds no
        // wait before the call.
        dsl.onRequest = {
            val request = RxHttp.get("api/ad/viewAd")
            request.e(adKey, "key")
            val list = AwaitImpl(request, ResponseParser<List<AdsConfigData>>(typeOf<List<AdsConfigData>>().javaType))
                .startDelay(0L)
                .async(viewModel.viewModelScope)
                .await()
            // 有配置时取第一条，否则通知为空
            if (list.isNotEmpty()) {
                // Only the first entry is published and the rest are dropped; resultLiveData is
                // nullable, so without one nothing is posted.
                dsl.resultLiveData?.postValue(list[0])
            } else {
                dsl.resultLiveData?.postValue(null)
            }
        }
    }
}
