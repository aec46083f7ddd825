/*
 * Reads banner lists from AppRepository's config for the pager, the home grid and single-style
 * lookups. The companion's getFilteredBanners keeps only entries with isBanner == 1, ordered by
 * theOrder. findFirstUnreadIndex searches that same list, so its index lines up with
 * filteredBanners. getDefaultBanners builds a one-entry list without touching the config.
 */
package cn.talnetor.wifiyll.model

import android.net.wifi.ScanResult
import androidx.lifecycle.MutableLiveData
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.data.WiFiBanner

class WifiBannerViewModel :BaseViewModel2() {

    var loaded = false
    val banners = arrayListOf<ScanResult>()


    val hidePage = MutableLiveData(0)


    /** The banners of the pager. */
    fun filteredBanners(): ArrayList<WiFiBanner> = getFilteredBanners()

    /** The function cards of the home grid (the config's third banner list). */
    fun cardBanners(): List<WiFiBanner> = AppRepository.instance.getConfig2()?.thirdBanners ?: arrayListOf()

    fun getBannerByStyle(index:Int):WiFiBanner {
        // An index outside 1..9, such as 0 or 12, is treated as 1. If the config is missing, or no
        // banner has that wifiType, the !! operators throw NullPointerException.
        val style = if(index in 1..9) index else 1
        val config = AppRepository.instance.getConfig2()?.banners
        return config!!.firstOrNull {
            it.wifiType == style
        }!!
    }



    companion object {


        /**
         * 使用排序后的banners
         */
        fun findFirstUnreadIndex():Int {
            // Returns the position of the first banner whose wifiStatus is 0. It returns -1 when
            // no banner has wifiStatus 0 or the config is missing.
            getFilteredBanners().forEachIndexed { index, wiFiBanner ->
                if(wiFiBanner.wifiStatus == 0) return index
            }
            return -1
        }

        fun getFilteredBanners():ArrayList<WiFiBanner> {
            // A missing config gives an empty list rather than an error.
            val config = AppRepository.instance.getConfig2()?.banners ?: return arrayListOf()
            val initList = config.filter { it.isBanner == 1 }
            // Banners with equal theOrder are ordered by comparing their toString text.
            val sorted = initList.sortedWith { info, info2 ->
                val result = info.theOrder.compareTo(info2.theOrder)
                if (result ==0) {
                    info.toString().compareTo(info2.toString())
                } else {
                    result
                }
            }
            return ArrayList(sorted)
        }

        /**
         * Each call builds a new list with a single fixed entry of wifiType 54.
         */
        fun getDefaultBanners():ArrayList<WiFiBanner> {
            return arrayListOf(
                WiFiBanner(
                    btnAfter = "立即查看", iconAfter = "http://cdn.example/file/icon/b001.pag",
                    subtitleAfter = "扫描已连接WiFi二维码", name = "WiFi密码查询", wifiType = 54, id = 1801181
                )
            )
        }

    }

}
