/*
 * Exposes a ScanningListAdapter that is created only when adapter.value is first read.
 */
package cn.talnetor.wifiyll.model

import cn.talnetor.wifiyll.mvvm.adapter.ScanningListAdapter

class ScanningListViewModel : BaseViewModel2() {

    //连接设备列表数据
    val adapter: Lazy<ScanningListAdapter> = lazy {
        ScanningListAdapter()
    }
}
