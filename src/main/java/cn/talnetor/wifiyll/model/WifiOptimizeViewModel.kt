/*
 * Supplies data for nine numbered steps: status texts, colors, icons and a result message per
 * step, plus ad slot configs loaded through FullKeyCallback and FeedKeyCallback. Step numbers 1 to
 * 9 are the cases getResultText and getIconRes switch on. Any figures inside result messages come
 * from randomInRange, so they are random, not measured.
 */
package cn.talnetor.wifiyll.model

import androidx.lifecycle.LiveData
import cn.talnetor.wifiyll.R
import com.daldero.library.ads.data.AdsConfigData
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import com.daldero.library.ads.core.AdsViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random

class WifiOptimizeViewModel : AdsViewModel() {

    var isRunning = false

    /** The interstitial slot configured for [key]. */
    fun getFullKey(key: String): LiveData<AdsConfigData?>? = rxHttpRequestCallBack(FullKeyCallback(key, this))

    /** The feed slot configured for [key]. */
    fun getFeedKey(key: String): LiveData<AdsConfigData?>? = rxHttpRequestCallBack(FeedKeyCallback(key, this))

    /**
     * Nine entries, the same count as the step cases 1 to 9 in getResultText and getIconRes.
     */
    val stepStatusTexts = arrayListOf(
        "准备中",
        "准备中",
        "准备中",
        "准备中",
        "检测中",
        "准备中",
        "检测中",
        "检测中",
        "检测中"
    )

    /**
     * Also nine entries, parallel in count to stepStatusTexts.
     */
    val scanStatusTexts = arrayListOf(
        "加速中",
        "加强中",
        "测速中",
        "加固中",
        "优化中",
        "开启中",
        "优化中",
        "优化中",
        "优化中"
    )

    /**
     * Holds a single entry, unlike the nine-entry lists around it.
     */
    val doneTexts = arrayListOf(
        "已完成"
    )

    /**
     * Nine colors in #AARRGGBB form, each with full alpha FF.
     */
    val stepColors = arrayListOf(
        "#FF121C46",
        "#FF032F55",
        "#FF292D2E",
        "#FF190438",
        "#FF1A162A",
        "#FF29253B",
        "#FF0F1B4C",
        "#FF21213E",
        "#FF1A2956"
    )

    /**
     * 获取指定步骤完成后的结果描述
     */
    public fun getResultText(resultType: Int): String {
        // Any resultType outside 1 to 9 falls through the when and returns this empty string.
        var res = ""
        when (resultType) {
            1 -> {
                // Cases 1 and 9 embed a one-decimal percentage, for example 5.1 + 4.8 × 0.5 = 7.5.
                res = "提升了${randomInRange(5.1, 9.9, true)}%的网速"
            }

            2 -> {
                res = "打游戏、刷视频更流畅"
            }

            3 -> {
                // Returned unformatted, with %s still in the text.
                res = "当前网速:%sMdps"
            }

            4 -> {
                res = "现在是稳健的网络节点啦"
            }

            5 -> {
                // hasDecimal is false, so the count is a whole number from 3 to 9 inclusive.
                res = "已成功清除${randomInRange(3.0, 9.0, false)}个蹭网设备"
            }

            6 -> {
                res = "网络风险问题已优化"
            }

            7 -> {
                res = "钱包安全啦，放心支付"
            }

            8 -> {
                res = "放心上网、安全守护"
            }

            9 -> {
                res = "成功降低${randomInRange(11.1, 29.9, true)}%的流量消耗"
            }
        }
        return res
    }

    /**
     * 随机生成指定范围内的数值
     * @param min 最小值（包含）
     * @param max 最大值（包含）
     * @param hasDecimal 是否包含小数（true为Double，false为Int）
     * @return 符合条件的随机数
     * @throws IllegalArgumentException 当参数无效时抛出
     */
    fun randomInRange(min: Double, max: Double, hasDecimal: Boolean): Number {
        // Negative bounds or min greater than max throw IllegalArgumentException; min equal to max
        // is accepted.
        require(!(min < 0.0 || max < 0.0 || min > max)) {
            "Invalid range"
        }

        // A new generator seeded with the current millisecond is made on each call, so two calls
        // in the same millisecond return the same value.
        val random = Random(System.currentTimeMillis())
        // In the Int branch the bound is max - min + 1, truncated. For 3.0 to 9.0 that gives
        // nextInt(0, 7), a value from 0 to 6, plus 3, so 3 to 9.
        return if (hasDecimal) {
            // nextDouble is in [0, 1). For 11.1 to 29.9 with 0.5 this gives 11.1 + 18.8 × 0.5 =
            // 20.5, and HALF_UP to one decimal keeps 20.5.
            BigDecimal(min + (max - min) * random.nextDouble())
                .setScale(1, RoundingMode.HALF_UP).toDouble()
        } else {
            (random.nextInt(0, (max - min + 1).toInt()) + min).toInt()
        }
    }

    public companion object {
        /**
         * JvmStatic lets Java callers use this as a static method. Steps outside 1 to 9 fall back
         * to ic_wifi_step_speed, the same icon that step 2 returns with showCheck true.
         */
        @JvmStatic
        fun getIconRes(step: Int, showCheck: Boolean): Int {
            return when (step) {
                1 -> if (showCheck) {
                    R.mipmap.ic_wifi_step_1_2
                } else {
                    R.mipmap.ic_wifi_step_1
                }

                2 -> if (showCheck) {
                    R.mipmap.ic_wifi_step_speed
                } else {
                    R.mipmap.ic_wifi_step_2_2
                }

                3 -> if (showCheck) {
                    R.mipmap.ic_wifi_step_3
                } else {
                    R.mipmap.ic_wifi_step_3_2
                }

                4 -> if (showCheck) {
                    R.mipmap.ic_wifi_step_4
                } else {
                    R.mipmap.ic_wifi_step_4_2
                }

                5 -> if (showCheck) {
                    R.mipmap.ic_wifi_step_5_2
                } else {
                    R.mipmap.ic_wifi_step_5
                }

                6 -> if (showCheck) {
                    R.mipmap.ic_wifi_step_6
                } else {
                    R.mipmap.ic_wifi_step_6_2
                }

                7 -> if (showCheck) {
                    R.mipmap.ic_wifi_step_7
                } else {
                    R.mipmap.ic_wifi_step_7_2
                }

                8 -> if (showCheck) {
                    R.mipmap.ic_wifi_step_8
                } else {
                    R.mipmap.ic_wifi_step_8_2
                }

                9 -> if (showCheck) {
                    R.mipmap.ic_wifi_step_9
                } else {
                    R.mipmap.ic_wifi_step_9_2
                }

                else -> R.mipmap.ic_wifi_step_speed
            }
        }
    }

}
