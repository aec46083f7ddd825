package cn.talnetor.wifiyll.model

import app.ui.dialog.g_2

class EquipmentListCallback(
    private val viewModel: ASBM
) : g_2.a_2 {
    override fun a(deviceInfo: Map<String, String>?) {
        // A null map throws NullPointerException here; only the values are passed on.
        viewModel.deviceInfo = deviceInfo!!
        viewModel.getEquipmentModel(deviceInfo.map { it.value } as MutableList<String>)
    }
}
