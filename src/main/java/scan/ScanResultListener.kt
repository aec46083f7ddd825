package scan

import android.net.wifi.ScanResult

/**
 * Hears the nearby networks found by a WiFi scan.
 */
interface ScanResultListener {
    fun onScanResult(results: List<ScanResult>)
}
