/*
 * Shows the devices found by a network scan as a list, taking the ip to MAC map from the "data"
 * extra and the device list from the "data2" extra. Each map entry becomes a ScanningListData
 * whose type comes from the device at the same position. The rows are set on the view model's
 * adapter, which is then attached to the RecordScanView list, and a footer states how many devices
 * were found.
 */
package cn.talnetor.wifiyll.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners.ScanResultFinisher
import cn.talnetor.wifiyll.data.EquipmentData
import cn.talnetor.wifiyll.databinding.SLABinding
import cn.talnetor.wifiyll.model.ScanningListViewModel
import cn.talnetor.wifiyll.mvvm.adapter.ScanningListAdapter
import com.gyf.immersionbar.ImmersionBar
import wifi.scan.ScanningListData

class ScanResultActivity : ImmersiveVbActivity<ScanningListViewModel, SLABinding>(true) {

    override fun initView() {
        mViewBinding.titleBar.setTitle("扫描结果")
        mViewBinding.titleBar.setOnTitleBarListener(ScanResultFinisher(this))

        // The extra must be present and must be a map, which Launcher ensures by putting a
        // HashMap; a missing extra makes the cast fail.
        @Suppress("DEPRECATION")
        val data = intent.getSerializableExtra("data") as MutableMap<String, String>
        @Suppress("DEPRECATION")
        val data2 = intent.getParcelableArrayListExtra<EquipmentData>("data2")
        // The list is only filled when both extras have entries; otherwise the adapter keeps
        // whatever it already holds.
        if (!data.isNullOrEmpty()){
            if (data2?.isNotEmpty() == true){
             val source =  mutableListOf<ScanningListData>().also {
                 for (i in data.entries){
                     it.add(
                      ScanningListData(i.key,i.value)
                     )
                 }

                 // Pairs items by position: the i-th map entry takes isRegistered from the i-th
                 // element of data2, so data2 needs at least as many elements as the map has
                 // entries.
                 it.forEachIndexed { index, scanningListData ->
                     scanningListData.type = data2[index].isRegistered
                 }
             }
            (mViewModel.adapter.value as ScanningListAdapter).setList(source)
        }

        }

        // The count is the map size, so it shows even when the list was left empty because data2
        // had no devices.
        mViewBinding.emptyText.text = "当前结果仅供参考 扫描到${data.size}台设备"


        mViewBinding.listView.apply {
            adapter = mViewModel.adapter.value
            layoutManager = LinearLayoutManager(this@ScanResultActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).run {
            titleBar(mViewBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Opens the result list with the ip to MAC map ("data") and the device models ("data2"). */
    object Launcher {
        fun startActivity(activity: android.app.Activity, deviceInfo: Map<String, String>, equipmentList: List<EquipmentData>) {
            // Copies the inputs into HashMap and ArrayList, since the extras need a Serializable
            // map and an ArrayList of Parcelables.
            activity.startActivity(
                android.content.Intent(activity, ScanResultActivity::class.java)
                    .putExtra("data", java.util.HashMap(deviceInfo))
                    .putParcelableArrayListExtra("data2", java.util.ArrayList(equipmentList))
            )
        }
    }
}
