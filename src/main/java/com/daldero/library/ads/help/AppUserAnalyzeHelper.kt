/*
 * Checks the device against seventeen persisted yes/no flags and, when an enabled flag is set,
 * turns ads off and passes a map of the flags to taskService.reportUserToken. initSensor must run
 * first: it registers the sensor listener that fills probeResult1..3 and the NetworkMonitor
 * receiver that fills networkState. checkUserStates then reads root status, the ADB setting,
 * ringer mode, Wi-Fi and network state, sets each still-zero flag whose condition holds, and
 * unregisters both probes partway through. Flags live in the MMKV store "ads_analyze", so a flag
 * set once stays 1 across launches. setUpdate2State gives check 2 a separate path.
 */
package com.daldero.library.ads.help

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.NetworkUtils
import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvInt
import com.daldero.library.ads.AdsManager

import device.DeviceChecker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.mvvmhelper.ext.toJsonStr

import network.NetworkMonitor

import sensor.SensorHelper

object AppUserAnalyzeHelper: MMKVOwner("ads_analyze") {
    /**
     * Each flag is an MMKV-backed Int starting at 0. The shown code writes only 1, and only after
     * reading 0, so a flag never returns to 0 and each check fires once for the life of the store.
     */
    private var userState1 by mmkvInt(0)
    private var userState2 by mmkvInt(0)
    private var userState3 by mmkvInt(0)
    private var userState4 by mmkvInt(0)
    private var userState5 by mmkvInt(0)
    private var userState6 by mmkvInt(0)
    private var userState7 by mmkvInt(0)
    private var userState8 by mmkvInt(0)
    private var userState9 by mmkvInt(0)
    private var userState10 by mmkvInt(0)
    private var userState11 by mmkvInt(0)
    private var userState12 by mmkvInt(0)
    private var userState13 by mmkvInt(0)
    private var userState14 by mmkvInt(0)
    private var userState15 by mmkvInt(0)
    private var userState16 by mmkvInt(0)
    private var userState17 by mmkvInt(0)

    /**
     * Persisted marker that a report was launched. It is set to true just before the report
     * coroutine starts, whether or not that call later succeeds, and isUserStateReported reads it
     * so setUpdate2State does not report again.
     */
    private var isUpUserState by mmkvBool(false)

    /**
     * Gates check 2, which needs 2 or more, and check 17, which needs any non-zero value. It is
     * not persisted, so it is 0 again after each process start until something sets it.
     */
    var reportLevel =0

    /**
     * Check 1 fires only while this is true.
     */
    var isInitialized = false

    /**
     * 检测命中时为 999
     */
    var probeResult1=0
    /**
     * A probe counts as a hit only at exactly 999. checkUserStates counts these hits to decide
     * checks 9, 10, 11 and 14, so the values must be filled before it runs.
     */
    var probeResult2=0
    var probeResult3=0

    val pendingStates = arrayListOf<UserState>()

    val pendingReports = arrayListOf<UserState>()

    val reportQueue = arrayListOf<UserState>()

    var minLevel = 3

    var isActive =true

    // 传感器监听的注册键
    val sensorListenerKey = ProbeSensorListener()

    /**
     * Each switch pairs with a flag in the final test of checkUserStates, and a set flag disables
     * ads only when its paired switch is true. Flag 1 pairs with enableUserState2 and flag 2 with
     * enableUserState2Check. From flag 3 on, each flag pairs with the switch of the same number.
     */
    var enableUserState1 = false
    var enableUserState2 = false
    var enableUserState2Check = false
    var enableUserState3 = false
    var enableUserState4 = false
    var enableUserState5 = false
    var enableUserState6 = false
    var enableUserState7 = false
    var enableUserState8 = false
    var enableUserState9 = false
    var enableUserState10 = false
    var enableUserState11 = false
    var enableUserState12 = false
    var enableUserState13 = false
    var enableUserState14 = false
    var enableUserState15 = false
    var enableUserState16 = false
    var enableUserState17 = false


    /**
     * Starts the probes that the checks read: the motion sensors and the network receiver.
     */
    fun initSensor(context: Context, minLevel: Int) {
        this.minLevel = minLevel
        // The listener and receiver stay registered until checkUserStates removes them, so the
        // time between this call and that one is how long probe results and networkState have to
        // fill in.
        SensorHelper.instance.registerListener(context, sensorListenerKey)
        NetworkMonitor.register()
    }

    /**
     * Runs every check in order and calls stateCall with the check's number each time a flag goes
     * from 0 to 1. Check 17 sets its flag without a callback. Flags already at 1 are skipped, so a
     * second call reports only newly met conditions. Example: on a rooted phone in silent mode
     * with no probe hits, one call fires 3, 4, 9 and 14, plus any network-based checks that
     * qualify.
     */
    fun checkUserStates(stateCall:(Int)->Unit) {
        // 检查用户状态 1
        if (getState1()==0&&isInitialized) {
            userState1 = 1
            stateCall.invoke(1)
        }
        // 检查用户状态 2
        if (getState2()==0&&reportLevel>=2) {
            userState2 =1
            stateCall.invoke(2)
        }


        // 检查用户状态 3 ROOT或ADB调试
        val isRoot = DeviceChecker.isRoot
        // Reads the global adb_enabled setting with 0 as the default, so a missing entry counts as
        // off. The value tracks the ADB debugging setting.
        val isDeveloperModeOn = Settings.Secure.getInt(NetworkMonitor.application.contentResolver, "adb_enabled", 0) > 0
        var audioManager = (NetworkMonitor.application.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        // Ringer mode is read once, and every later check that uses it sees this same snapshot.
        val ringerMode = audioManager.ringerMode
        if (getState3()==0&& (isRoot || isDeveloperModeOn)) {
            userState3 = 1
            stateCall.invoke(3)
        }


        // 检查用户状态 4 / 5 铃声模式
        if (ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            // Silent and vibrate are exclusive within one call because of the else-if. A phone
            // that was silent on one run and vibrating on a later run ends up with both 4 and 5
            // set.
            if (getState4()==0&&ringerMode == AudioManager.RINGER_MODE_SILENT) {
                userState4 = 1
                stateCall.invoke(4)
            } else if (getState5()==0&&ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                userState5 = 1
                stateCall.invoke(5)
            }
        }
        // 检查用户状态 6
        if (getState6()==0&&isDeveloperModeOn &&ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            userState6 = 1
            stateCall.invoke(6)
        }

        // 注销广播接收器
        if (NetworkMonitor.registered) {
            // The receiver is removed before the network checks read networkState, so those checks
            // use the last state it recorded. Clearing registered makes a later call skip this
            // step instead of unregistering the receiver again.
            NetworkMonitor.application.unregisterReceiver(NetworkMonitor.receiver)
            NetworkMonitor.registered = false
        }
        // 检查用户状态 7
        if (getState7()==0&&ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            val networkState = NetworkMonitor.networkState
            // Only networkTypeEnum values 2 and 5 qualify, here and in checks 8, 10 to 13, 15 and
            // 16. A null networkState, as when no state was recorded, fails every one of these
            // checks.
            if (networkState != null && (networkState.networkTypeEnum == 2 || networkState.networkTypeEnum == 5)) {
                userState7 = 1
                stateCall.invoke(7)
            }
        }

        // 检查用户状态 8
        if (getState8()==0) {
            val networkState = NetworkMonitor.networkState
            if (networkState != null && (networkState.networkTypeEnum == 2 || networkState.networkTypeEnum == 5)) {
                if (isRoot ||isDeveloperModeOn){
                    userState8 = 1
                    stateCall.invoke(8)
                }
            }
        }


        // 注销传感器监听
        SensorHelper.instance.unregisterListener(sensorListenerKey)
        // Counts the probes that hit 999. Example: probe1 = 999, probe2 = 0 and probe3 = 999 gives
        // 2. That blocks check 9, which allows at most 1, and checks 10 and 11, which need fewer
        // than 2. Check 14 fires only when all three are below the hit value.
        var count=0
        if(probeResult1==999){
            count++
        }
        if(probeResult2==999){
            count++
        }
        if(probeResult3==999){
            count++
        }
        // 检查用户状态 9
        if(getState9()==0&&ringerMode != AudioManager.RINGER_MODE_NORMAL&&count<=1){
            userState9 = 1
            stateCall.invoke(9)
        }

        // 检查用户状态 10
        if(getState10()==0&&ringerMode != AudioManager.RINGER_MODE_NORMAL&&count<2){
            val networkState = NetworkMonitor.networkState
            if (networkState != null && (networkState.networkTypeEnum == 2 || networkState.networkTypeEnum == 5)) {
                userState10 = 1
                stateCall.invoke(10)
            }
        }

        // 检查用户状态 11
        if(getState11()==0&&ringerMode != AudioManager.RINGER_MODE_NORMAL&&count<2){
            val networkState = NetworkMonitor.networkState
            if (networkState != null && (networkState.networkTypeEnum == 2 || networkState.networkTypeEnum == 5)) {
                // Check 11 is check 10 plus a Wi-Fi connection as reported by NetworkUtils. Check
                // 12 is check 11 without the probe-count limit.
                if (NetworkUtils.isWifiConnected()) {
                    userState11 = 1
                    stateCall.invoke(11)
                }
            }
        }


        // 检查用户状态12
        if(getState12()==0&&ringerMode != AudioManager.RINGER_MODE_NORMAL){
            val networkState = NetworkMonitor.networkState
            if (networkState != null && (networkState.networkTypeEnum == 2 || networkState.networkTypeEnum == 5)) {
                if (NetworkUtils.isWifiConnected()) {
                    userState12 = 1
                    stateCall.invoke(12)
                }
            }
        }
        // 检查用户状态13
        if(getState13()==0&&NetworkUtils.isWifiConnected()){
            // Check 13 needs Wi-Fi and a qualifying networkState but ignores ringer mode.
            val networkState = NetworkMonitor.networkState
            if (networkState != null && (networkState.networkTypeEnum == 2 || networkState.networkTypeEnum == 5)) {
                userState13 = 1
                stateCall.invoke(13)
            }
        }

        // 检查用户状态14
        if(getState14()==0){
            if (probeResult1!=999&&probeResult2!=999&&probeResult3!=999) {
                userState14 = 1
                stateCall.invoke(14)
            }
        }

        // 检查用户状态15
        if(getState15()==0&&NetworkUtils.isWifiConnected()){
            val networkState = NetworkMonitor.networkState
            if (networkState != null && (networkState.networkTypeEnum == 2 || networkState.networkTypeEnum == 5)) {
                // Check 15 adds one condition to check 13: networkVpnEnum is not 1.
                if (networkState.networkVpnEnum != 1){
                    userState15 = 1
                    stateCall.invoke(15)
                }
            }
        }

        // 检查用户状态16
        if(getState16()==0){
            // 当前网络类型
            val networkType: String? = if (ContextCompat.checkSelfPermission(NetworkMonitor.application, "android.permission.ACCESS_NETWORK_STATE") != PackageManager.PERMISSION_GRANTED) {
                "NETWORK_NO"
            } else {
                // Reached only when ACCESS_NETWORK_STATE is granted, and without it the type is
                // NETWORK_NO. A connected or connecting Ethernet link is reported before the
                // active network is consulted.
                val ethernetManager = NetworkMonitor.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val ethernetState = ethernetManager?.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)?.state
                if (ethernetState == NetworkInfo.State.CONNECTED || ethernetState == NetworkInfo.State.CONNECTING) {
                    "NETWORK_ETHERNET"
                } else {
                    val connectivityManager = NetworkMonitor.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    if (connectivityManager == null) {
                        null
                    } else {
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable) {
                            "NETWORK_NO"
                        } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                            "NETWORK_WIFI"
                        } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                            // Mobile subtypes are grouped by number, so 13 or 18 gives NETWORK_4G
                            // and 20 gives NETWORK_5G. An unlisted subtype falls back to its name,
                            // so a subtype named WCDMA still counts as NETWORK_3G.
                            when (activeNetworkInfo.subtype) {
                                1, 2, 4, 7, 11, 16 -> "NETWORK_2G"
                                3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> "NETWORK_3G"
                                13, 18 -> "NETWORK_4G"
                                20 -> "NETWORK_5G"
                                else -> {
                                    val subtypeName = activeNetworkInfo.subtypeName
                                    if (subtypeName.equals("TD-SCDMA", ignoreCase = true)
                                        || subtypeName.equals("WCDMA", ignoreCase = true)
                                        || subtypeName.equals("CDMA2000", ignoreCase = true)) {
                                        "NETWORK_3G"
                                    } else {
                                        "NETWORK_UNKNOWN"
                                    }
                                }
                            }
                        } else {
                            "NETWORK_UNKNOWN"
                        }
                    }
                }
            }
            // Only NETWORK_4G matters here. The flag is set when the active network reads as 4G,
            // NetworkUtils also reports Wi-Fi connected, and networkState qualifies.
            if (networkType == "NETWORK_4G" && NetworkUtils.isWifiConnected()) {
                val networkState = NetworkMonitor.networkState
                if (networkState != null && (networkState.networkTypeEnum == 2 || networkState.networkTypeEnum == 5)) {
                    userState16 = 1
                    stateCall.invoke(16)
                }
            }
        }

        // 检查用户状态 17
        if(getState17()==0&&(reportLevel!=0)){
            // Unlike the other checks, this one sets its flag without calling stateCall.
            userState17 = 1
        }

        // There are two gates: some flag must be 1, and at least one flag must be 1 with its
        // paired switch on. Flags set on earlier runs count too, so a switch turned on later can
        // disable ads on the next call without any new flag.
        if ((getState1()==1||getState2()==1||getState3()==1||
            getState4()==1||getState5()==1||getState6()==1||getState7()==1||getState8()==1||getState9()==1||
            getState10()==1||getState11()==1||getState12()==1||getState13()==1||getState14()==1||getState15()==1||
            getState16()==1||getState16()==1||getState17()==1)) {
            if(enableUserState2&&getState1()==1||
                enableUserState2Check&&getState2()==1||
                enableUserState3&&getState3()==1|| enableUserState4&&getState4()==1||
                enableUserState5&&getState5()==1|| enableUserState6&&getState6()==1||
                enableUserState7&&getState7()==1|| enableUserState8&&getState8()==1||
                enableUserState9&&getState9()==1||
                enableUserState10&&getState10()==1|| enableUserState11&&getState11()==1||
                enableUserState12&&getState12()==1|| enableUserState13&&getState13()==1||
                enableUserState14&&getState14()==1|| enableUserState15&&getState15()==1||
                enableUserState16&&getState16()==1|| enableUserState17&&getState17()==1){
                //广告禁用 上报
                AdsManager.isEnableAd = false
                // Both ad switches are cleared before the report, so ads stay off whatever the
                // report's outcome. The map is built on the calling thread, so the coroutine sends
                // the flags as they stand at this point.
                AdsManager.isEnableSplashAd = false
                var map = buildStatusMap()
                isUpUserState = true
                // A new scope on the IO dispatcher runs the report, so the caller does not wait
                // for it. The scope is not kept anywhere.
                CoroutineScope(Dispatchers.IO).launch {
                    taskService.reportUserToken(map)
                }
            }
        }
    }

    /**
     * Puts flags 1 to 16 into a LinkedHashMap, so the keys state1 through state16 keep this
     * insertion order. Flag 17 is not included.
     */
    private fun buildStatusMap() : LinkedHashMap<String, Int> {
        val map = linkedMapOf<String, Int>().apply {
            put("state1",getState1())
            put("state2",getState2())
            put("state3",getState3())
            put("state4",getState4())
            put("state5",getState5())
            put("state6",getState6())
            put("state7",getState7())
            put("state8",getState8())
            put("state9",getState9())
            put("state10",getState10())
            put("state11",getState11())
            put("state12",getState12())
            put("state13",getState13())
            put("state14",getState14())
            put("state15",getState15())
            put("state16",getState16())
        }
        map.toJsonStr()
        return map
    }

    /**
     * Repeats check 2 outside checkUserStates, so a reportLevel that reaches 2 later can still set
     * it. It does nothing once a report has been launched and sets flag 2 without a callback. It
     * reports only when enableUserState2Check is on. Unlike checkUserStates, it leaves the
     * AdsManager switches unchanged.
     */
    fun setUpdate2State() {
        if (isUserStateReported()){
            return
        }
        if (getState2()==0&&reportLevel>=2) {
            userState2 =1
        }
        if(enableUserState2Check&&getState2()==1){
            var map = buildStatusMap()
            isUpUserState = true
            CoroutineScope(Dispatchers.IO).launch {
                taskService.reportUserToken(map)
            }
        }
    }

    /**
     * The getters return the flags unchanged, and every check compares them only with 0 and 1.
     */
    private fun getState1(): Int {
        return userState1
    }


    private fun getState2(): Int {
        return userState2
    }


    private fun getState3(): Int {
        return userState3
    }


    private fun getState4(): Int {
        return userState4
    }


    private fun getState5(): Int {
        return userState5
    }


    private fun getState6(): Int {
        return userState6
    }

    private fun getState7(): Int {
        return userState7
    }


    private fun getState8(): Int {
        return userState8
    }


    private fun getState9(): Int {
        return userState9
    }


    private fun getState10(): Int {
        return userState10
    }


    private fun getState11(): Int {
        return userState11
    }


    private fun getState12(): Int {
        return userState12
    }

    private fun getState13(): Int {
        return userState13
    }


    private fun getState14(): Int {
        return userState14
    }


    private fun getState15(): Int {
        return userState15
    }


    private fun getState16(): Int {
        return userState16
    }

    private fun getState17(): Int {
        return userState17
    }


    /**
     * True from the moment a report was launched, even after a restart, because the marker is
     * persisted. It does not say whether the report succeeded.
     */
    fun isUserStateReported(): Boolean {
        return isUpUserState
    }
}
