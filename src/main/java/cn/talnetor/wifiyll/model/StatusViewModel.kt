/*
 * Holds loading LiveData and a closed set of status kinds. Each kind pairs a background color, a
 * raw resource and three progress messages. getType maps a numeric style index to one kind, and
 * its numbers follow the same indexes WifiStyleViewModel uses, for example 9 for traffic
 * computing.
 */
package cn.talnetor.wifiyll.model

import androidx.annotation.RawRes
import androidx.core.graphics.toColorInt
import androidx.lifecycle.MutableLiveData
import cn.talnetor.wifiyll.R

class StatusViewModel :BaseViewModel2(){

    val loadingStep = MutableLiveData<Pair<Float,Int>>()
    val loadingDone = MutableLiveData<Unit>()


    /**
     * Each object's messages run from preparing, to in progress, to done, with exactly three per
     * kind. Colors come from hex strings parsed by toColorInt when the object is first used.
     */
    sealed class StatusType(
        val color: Int,
        @RawRes val iconRes: Int,
        val messages: List<String>
    ) {

        object BoostStatus : StatusType(
            color = "#121C46".toColorInt(),
            iconRes = R.raw.bq,
            messages = listOf("网络加速准备中", "网络正在加速", "网络加速完成√")
        )

        object SignalStatus : StatusType(
            color = "#032F55".toColorInt(),
            iconRes = R.raw.xhqj,
            messages = listOf(
                "信号加强准备中",
                "正在智能加强信号",
                "信号加强完成√"
            )
        )

        object NodeStatus : StatusType(
            color = "#190438".toColorInt(),
            iconRes = R.raw.jd,
            messages = listOf(
                "网络节点加固开启中",
                "超级链路智能加固中",
                "网络节点加固完成√"
            )
        )

        object ScanStatus : StatusType(
            color = "#1A162A".toColorInt(),
            iconRes = R.raw.sm,
            messages = listOf(
                "蹭网检测准备中",
                "蹭网设备扫描检测中",
                "蹭网设备清理完成√"
            )
        )

        object ComputeStatus : StatusType(
            color = "#1A2956".toColorInt(),
            iconRes = R.raw.js,
            messages = listOf(
                "流量消耗计算准备中",
                "超级Ai智能计算中",
                "已为您降低流量消耗√"
            )
        )

        companion object {
            /**
             * Only 1, 2, 4, 5 and 9 have their own kind. Any other value, such as 0 or 3, falls
             * back to BoostStatus, so the result is never null.
             */
            fun getType(moreIndex: Int): StatusType = when (moreIndex) {
                1 -> BoostStatus
                2 -> SignalStatus
                4 -> NodeStatus
                5 -> ScanStatus
                9 -> ComputeStatus
                else -> BoostStatus
            }
        }
    }


}
