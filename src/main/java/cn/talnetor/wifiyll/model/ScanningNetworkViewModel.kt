/*
 * Runs the scanning screen. startScan sets scanningState to true and looks up a local IPv4
 * address. It then pings that address's subnet on a background thread and, alongside, steps
 * through four timed stages, toggling blinkState after each one. getEquipmentModel fills
 * equipmentList separately through GetEquipmentModelRequest.
 */
package cn.talnetor.wifiyll.model

import androidx.lifecycle.viewModelScope
import cn.talnetor.wifiyll.data.EquipmentData
import app.ui.dialog.NeighborScanner
import app.ui.dialog.SubnetPinger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.core.livedata.BooleanLiveData
import me.hgj.mvvmhelper.ext.rxHttpRequest
import wifi.scan.ScanningNetworkData
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.ArrayList
import java.util.Enumeration
import java.util.LinkedHashMap

class ScanningNetworkViewModel : BaseViewModel2() {
    var equipmentList: List<EquipmentData> = ArrayList()
    val scanningState = BooleanLiveData()
    /**
     * Each finished stage flips this value, so observers react to the change itself rather than to
     * true or false.
     */
    val blinkState = BooleanLiveData()

    val ipScanner by lazy { NeighborScanner() }

    /**
     * The stages run one after another for 2000+1500+2500+4000 = 10000 ms in total, and each has
     * its isFinish set when its delay ends.
     */
    val mData by lazy {
        listOf(
            ScanningNetworkData(2000, "解析扫描连网硬件设备的属性信息"),
            ScanningNetworkData(1500, "检测数据包发送异常的设备"),
            ScanningNetworkData(2500, "解析扫描联网硬件设备的属性信息"),
            ScanningNetworkData(4000, "AI算法深度交叉验证分析")
        )
    }

    fun startScan() {
        //开始扫描
        //切换按钮状态
        scanningState.value = true
        //开始扫描
        fun checkLAN() {
            var host: String? = null
            try {
                val netInterfaces: Enumeration<*> = NetworkInterface.getNetworkInterfaces()
                while (netInterfaces.hasMoreElements()) {
                    val ni: NetworkInterface = netInterfaces.nextElement() as NetworkInterface
                    val address: Enumeration<*> = ni.getInetAddresses()
                    while (address.hasMoreElements()) {
                        val ip = address.nextElement() as InetAddress
                        if (ip is Inet6Address) {
                            continue  // skip ipv6
                        }
                        // The break leaves only the inner loop, so a later interface can overwrite
                        // host, and the last non-loopback IPv4 address found wins.
                        if ("127.0.0.1" != ip.hostAddress) {
                            host = ip.hostAddress
                            break
                        }
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            // With no such address, or when the interface lookup threw, no host is pinged.
            val localIp = host ?: return

            val hostPrefix = localIp.substring(0, localIp.lastIndexOf(".") + 1)
            val subnetPinger: SubnetPinger =
                SubnetPinger(ipScanner, hostPrefix)
            // Pinging runs on its own thread, so startScan returns at once and the stage timer
            // below runs in parallel.
            Thread(subnetPinger).start()
        }
        checkLAN()

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                for (data in mData) {
                    // The delays are sequential, and postValue is used because this runs off the
                    // main thread.
                    delay(data.milliscond)
                    data.isFinish = true
                    blinkState.postValue(!blinkState.value!!)
                }
            }
        }
    }

    var deviceInfo: MutableMap<String, String> = LinkedHashMap()

    /** Asks the device-model server about the given MACs; the answer lands in equipmentList. */
    fun getEquipmentModel(list: MutableList<String>) = rxHttpRequest(GetEquipmentModelRequest(this, list))

}
