/*
 * Shows a stored log of records as a vertical list, decoding the JSON text the view model returns
 * into RecordListData items.
 */
package cn.talnetor.wifiyll.ui

import androidx.recyclerview.widget.LinearLayoutManager
import cn.talnetor.wifiyll.data.RecordListData
import cn.talnetor.wifiyll.databinding.ActivityRecordListLogBinding
import cn.talnetor.wifiyll.mvvm.RecordListLogViewModel
import cn.talnetor.wifiyll.mvvm.adapter.RecordListAdapter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import app.ui.listeners.RecordListLogFinisher

class RecordListLogActivity : ImmersiveVbActivity<RecordListLogViewModel, ActivityRecordListLogBinding>(true) {

    private val mAdapter: RecordListAdapter by lazy {
        RecordListAdapter()
    }
    /**
     * Pads the title bar so it sits below the status bar.
     */
    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.titleBar)
        immersionBar.init()
    }

    override fun initView() {
        with(binding) {
            titleBar.setOnTitleBarListener(RecordListLogFinisher(this@RecordListLogActivity))
            recyclerView.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(this@RecordListLogActivity)
            }
            val recordLog = vm.getAppRecordLog()
            // For a null or empty log, takeIf yields true, let supplies an empty list and the
            // elvis branch is skipped; any other text makes takeIf return null, so Gson parses it
            // as a list.
            mAdapter.setList(
                recordLog.isNullOrEmpty().takeIf {
                    it
                }?.let{ mutableListOf<RecordListData>() }?: (vm.gson.fromJson<MutableList<RecordListData>>(
                    recordLog,
                    object : TypeToken<MutableList<RecordListData?>?>() {
                    }.type
                ) as MutableList<RecordListData>)
            )
        }
    }
}
