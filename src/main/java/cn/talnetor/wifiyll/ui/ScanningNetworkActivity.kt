/*
 * Runs a scan for devices on the network and lists the results in a vertical list backed by the
 * view model's mData. initView wires the scanner's callback into the view model before starting
 * the scan. The button opens the result screen with the collected device info and equipment list.
 * Scanning and blink state are observed by separate observers.
 */
package cn.talnetor.wifiyll.ui

import androidx.recyclerview.widget.LinearLayoutManager
import cn.talnetor.wifiyll.databinding.AnimationListBinding
import cn.talnetor.wifiyll.model.EquipmentListCallback
import cn.talnetor.wifiyll.model.ScanningNetworkViewModel
import cn.talnetor.wifiyll.mvvm.adapter.ScanningNetworkAdapter
import app.ui.listeners.ScanningNetworkStateObserver
import app.ui.listeners.TaggedScanObserver
import me.hgj.mvvmhelper.ext.setOnclick

class ScanningNetworkActivity:ImmersiveVbActivity<ScanningNetworkViewModel,AnimationListBinding>(true){
    private val mAdapter by lazy { ScanningNetworkAdapter() }

    override fun initView() {
        vb.apply {
            //设置适配器
            recyclerView.adapter = mAdapter
            //设置RecyclerView的布局管理器为一个线性布局（垂直方向列表）。
            recyclerView.layoutManager = LinearLayoutManager(this@ScanningNetworkActivity)

            //填充列表
            mAdapter.setList(mViewModel.mData)

            setOnclick(button) {
                // setOnclick can be given several views, so the click is checked against button
                // before the result screen opens.
                if (it == button){
                    //结果页面
                    ScanResultActivity.Launcher.startActivity(
                        this@ScanningNetworkActivity, mViewModel.deviceInfo, mViewModel.equipmentList
                    )
                    // Finishing after the start means pressing back on the result screen does not
                    // return to the scan.
                    finish()
                }
            }
        }

        // The callback must be set before startScan, or results reported early would never reach
        // the view model.
        mViewModel.ipScanner.listener = EquipmentListCallback(mViewModel)
        mViewModel.startScan()
    }

    companion object{
        /**
         * This value is passed to TaggedScanObserver as its mode.
         */
        const val DEFAULT_MODE = 0
    }

    override fun observeViewModel() {
        mViewModel.scanningState.observe(this, ScanningNetworkStateObserver(this))
        mViewModel.blinkState.observe(this, TaggedScanObserver(DEFAULT_MODE,this))
    }
}
