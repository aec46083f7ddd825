/*
 * Takes WiFi scan results for WifiHomeFragment and removes networks with a blank SSID. It appends
 * the rest to the view model's banners, sorted by StrongestFirstComparator, and binds the first
 * three banners to rlvWifiList. An empty result list leaves everything unchanged.
 */
package app.ui.listeners

import android.net.wifi.ScanResult
import cn.talnetor.wifiyll.ui.WifiHomeFragment
import cn.talnetor.wifiyll.databinding.UUNBinding
import cn.talnetor.wifiyll.model.WifiBannerViewModel
import recycler.RecyclerHelper
import scan.ScanResultListener

class WifiHomeScanResultCallback(private val fragment: WifiHomeFragment) : ScanResultListener {
    override fun onScanResult(results: List<ScanResult>) {
        if (!results.isEmpty()) {
            val banners = (fragment.mViewModel as WifiBannerViewModel).banners
            val filteredList = results.filter { result: ScanResult ->
                !result.SSID.isBlank()
            }
            // Nothing clears banners first, so each scan appends again and take(3) keeps showing
            // the earliest three entries.
            banners.addAll(
                filteredList.sortedWith(StrongestFirstComparator<Any>()).toMutableList()
            )
            // This still rebinds when filtering left nothing; mBind!! throws if the fragment's
            // binding is null.
            RecyclerHelper.bind(
                (fragment.mBind!! as UUNBinding).rlvWifiList,
                (fragment.mViewModel as WifiBannerViewModel).banners.take(3)
            )
        }
    }
}
