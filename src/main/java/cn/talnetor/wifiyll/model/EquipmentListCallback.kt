/*
 * Stores each neighbor scan result map on the view model, then sends its values, in map iteration
 * order, to getEquipmentModel; a null map throws first.
 */
package cn.talnetor.wifiyll.model

import app.ui.dialog.NeighborScanner

class EquipmentListCallback(
    private val viewModel: ScanningNetworkViewModel
) : NeighborScanner.ScanListener {
    override fun onNeighborsFound(deviceInfo: MutableMap<String, String>?) {
        viewModel.deviceInfo = deviceInfo!!
        viewModel.getEquipmentModel(deviceInfo.map { it.value } as MutableList<String>)
    }
}
