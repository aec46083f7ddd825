/*
 * Supplies the loading screen for one style with its progress LiveData, its three messages and its
 * config banner, all keyed by mStyle.index. mStyle must be assigned before getMessages or infoData
 * is used, otherwise an UninitializedPropertyAccessException is thrown.
 */
package cn.talnetor.wifiyll.model

import androidx.lifecycle.MutableLiveData
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.data.MoreWifiStyleData

class WifiStyleViewModel :BaseViewModel2(){

    val loadingStep = MutableLiveData<Pair<Float,Int>>()
    val loadingDone = MutableLiveData<Unit>()

    lateinit var mStyle : MoreWifiStyleData



    /**
     * Indexes 3, 6, 7 and 8 have messages here but no kind of their own in
     * StatusViewModel.StatusType. An index outside 1..9 gives an empty list.
     */
    fun getMessages():ArrayList<String> {
        val list = when (mStyle.index) {
            1 -> arrayListOf("网络加速准备中", "网络正在加速", "网络加速完成√")
            2 -> arrayListOf("信号加强准备中", "正在智能加强信号", "信号加强完成√")
            3 -> arrayListOf("网络测速准备中", "Ai智能测网速中", "网络测速完成√")
            4 -> arrayListOf("网络节点加固开启中", "超级链路智能加固中", "网络节点加固完成√")
            5 -> arrayListOf("蹭网检测准备中", "蹭网设备扫描检测中", "蹭网设备清理完成√")
            6 -> arrayListOf("WiFi保护开启中", "网络风险清理中", "WiFi风险已优化√")
            7 -> arrayListOf("支付风险体检准备中", "支付漏洞修复中", "漏洞已修复完成√")
            8 -> arrayListOf("WiFi安全模式准备中", "WiFi安全模式正在开启", "安全模式开启完成√")
            9 -> arrayListOf("流量消耗计算准备中", "超级Ai智能计算中", "已为您降低流量消耗√")
            else -> ArrayList()
        }
        return list
    }

    /**
     * Computed once, on first read, so later changes to mStyle do not change it. A missing config,
     * or no banner matching the index, throws NullPointerException.
     */
    val infoData by lazy {
        val config = AppRepository.instance.getConfig2()!!
        config.banners.firstOrNull {
            it.wifiType == mStyle.index
        }!!
    }

}
