package wifi

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import scan.ScanResultListener

/**
 * Scans for nearby WiFi networks: asks the system for a scan and passes the results to [callback]
 * once the system reports them (the cached results at once when the system refuses a new scan).
 */
class WifiScanner(activity: Activity) {
    private val context: Context = activity.applicationContext

    var callback: ScanResultListener? = null

    @SuppressLint("MissingPermission")
    fun start() {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                context.unregisterReceiver(this)
                callback?.onScanResult(wifiManager.scanResults ?: emptyList())
            }
        }
        val filter = IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        @Suppress("DEPRECATION")
        if (!wifiManager.startScan()) {
            context.unregisterReceiver(receiver)
            callback?.onScanResult(wifiManager.scanResults ?: emptyList())
        }
    }
}
