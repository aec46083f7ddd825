/*
 * Supplies the request block that rxHttpRequest runs for the equipment lookup. It posts the given
 * string list as JSON under the key "list", then awaits a List of EquipmentData with retry. The
 * result is stored straight into the view model's equipmentList.
 */
package cn.talnetor.wifiyll.model

import cn.talnetor.wifiyll.data.EquipmentData
import me.hgj.mvvmhelper.ext.HttpRequestDsl
import rxhttp.retry
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp

class GetEquipmentModelRequest(
    private val viewModel: ScanningNetworkViewModel,
    private val list: List<String>
) :
    Function1<HttpRequestDsl, Unit> {

    override fun invoke(request: HttpRequestDsl) {
        request.apply {
            // The response is written to the view model as a side effect instead of being
            // returned, so observers must read equipmentList after the request completes.
            onRequest = {
                val params: MutableMap<String, Any> = LinkedHashMap()
                params["list"] = list
                viewModel.equipmentList = RxHttp.postJson("http://kdwifi.example/api/detect/getEquipmentModel")
                    .addAll(params)
                    .toAwaitResponse<List<EquipmentData>>()
                    .retry()
                    .await()
            }
            // The request is tagged with the same URL as its code.
            requestCode = "http://kdwifi.example/api/detect/getEquipmentModel"
        }
    }
}
