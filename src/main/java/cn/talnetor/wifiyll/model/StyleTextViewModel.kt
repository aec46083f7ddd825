/*
 * Builds the result sentence for the current style index. Indexes 1, 5 and 9 get a random figure
 * from randomValue, index 3 returns text that still holds a %s placeholder, and indexes outside 1
 * to 9 give an empty string.
 */
package cn.talnetor.wifiyll.model

import cn.talnetor.wifiyll.data.MoreWifiStyleData
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random

class StyleTextViewModel :BaseViewModel2(){

    var style = MoreWifiStyleData(1,1,false)

    fun getDescription():String {
        return when (style.index) {
            1 -> "提升了" + randomValue(5.1, 9.9, true) + "%的网速"

            2 -> "打游戏、刷视频更流畅"
            3 -> "当前网速:%sMdps"
            4 -> "现在是稳健的网络节点啦"
            5 -> "已成功清除" + randomValue(3.0, 9.0, false) + "个蹭网设备"
            6 -> "网络风险问题已优化"
            7 -> "钱包安全啦，放心支付"
            8 -> "放心上网、安全守护"
            9 -> "成功降低" + randomValue(11.1, 29.9, true) + "%的流量消耗"
            else -> ""
        }
    }

    /**
     * Negative bounds or min > max throw IllegalArgumentException. Float mode picks a value in
     * [min, max) and rounds it half up to one decimal, for example 5.1 to 9.9 giving 7.3. Integer
     * mode adds nextInt(0, max - min + 1) to min, so 3.0 to 9.0 gives nextInt(0, 7), and the
     * result is 3 through 9.
     */
    fun randomValue(min: Double, max: Double, isFloat: Boolean): Number {
        if (min < 0 || max < 0 || min > max) {
            throw IllegalArgumentException("Invalid range")
        }
        // Because the generator is seeded with the current millisecond, two calls in the same
        // millisecond return the same value.
        val random = Random(System.currentTimeMillis())
        return if (isFloat) {
            val value = min + (max - min) * random.nextDouble()
            BigDecimal(value).setScale(1, RoundingMode.HALF_UP).toDouble()
        } else {
            (min + random.nextInt(0, (max - min + 1).toInt())).toInt()
        }
    }

}
