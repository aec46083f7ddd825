package cn.talnetor.wifiyll.core.utils

import cn.talnetor.wifiyll.data.AppConfigData
import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvLong
import com.dylanc.mmkv.mmkvString
import com.google.gson.Gson
import kotlin.reflect.KProperty

/**
 * The app's store: the current server config and the values that must outlive the process, each
 * kept in the "app" MMKV store under its property name.
 */
object AppRepository : MMKVOwner("app") {

    @JvmField
    val instance: AppRepository = this

    /** Delegate of adsHint (Java's SettingToggleListener writes through it). */
    @JvmField
    val toggleSetting = mmkvInt(1)

    /** The config as JSON, "" when none was loaded. */
    private var configJson by mmkvString("")

    /** Route of a feature run from the config: 0 for the boost screen, else the scan animation. */
    var scanType by mmkvInt(0)

    /** Time of the last tab-switch interstitial. */
    var lastTabAdTime2 by mmkvLong(0L)

    /** Time of the last exit-back popup. */
    var lastBackAdTime2 by mmkvLong(0L)

    /** Time of the last return popup on the home page. */
    var lastBackAdTime by mmkvLong(0L)

    /** Personalised ads: 1 on, 0 off. */
    var adsHint by toggleSetting

    var userId by mmkvString("")

    var sessionId by mmkvString("")

    /** Results of the last speed test, as shown. */
    var speedLatency by mmkvString("")
    var latencySpeed by mmkvString("")
    var uploadSpeed by mmkvString("")

    /** Latency of the last red-packet test in ms, -1 when it failed or never ran. */
    var lastAvgSpeed by mmkvInt(-1)

    /** True until the privacy terms are accepted. */
    var firstLaunch by mmkvBool(true)

    /** True until the new-user guide has been shown. */
    var isNewUser by mmkvBool(true)

    /** The anti-eavesdrop record log, a JSON array of RecordListData ("" when empty). */
    var appRecordLog by mmkvString("")

    /** The delegated properties in declaration order (index 5 is adsHint). */
    @JvmField
    val properties: Array<KProperty<Any>> = arrayOf(
        ::configJson, ::scanType, ::lastTabAdTime2, ::lastBackAdTime2, ::lastBackAdTime, ::adsHint,
        ::userId, ::sessionId, ::speedLatency, ::latencySpeed, ::uploadSpeed, ::lastAvgSpeed,
        ::firstLaunch, ::isNewUser, ::appRecordLog
    )

    private val gson = Gson()

    /** The current config, or null before the first one was loaded. */
    fun getConfig2(): AppConfigData? =
        configJson.takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, AppConfigData::class.java) }

    fun setConfig2(value: AppConfigData?) {
        configJson = if (value == null) "" else gson.toJson(value)
    }

    /** The current config under its other names. */
    var config: AppConfigData?
        get() = getConfig2()
        set(value) = setConfig2(value)

    val appConfig: AppConfigData?
        get() = getConfig2()

    fun getAppConfigData(): AppConfigData? = getConfig2()

    /** scanType under its other names. */
    fun getScanType2(): Int = scanType

    fun getScanResultShowType(): Int = scanType
}
