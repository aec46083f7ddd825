/*
 * Maps RecordScanActivity's scanning flag onto its background mode. On false, the animation is
 * cancelled before background mode is turned off, and a null value throws at the cast.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import cn.talnetor.wifiyll.ui.RecordScanActivity
import cn.talnetor.wifiyll.databinding.ActivityRecordScanBinding

/**
 * 扫描状态监听 true开始扫描 false扫描结束
 */
class ScanStateObserver(
    private val activity: RecordScanActivity,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val isScanning = t as Boolean
        if (isScanning) {
            activity.setBackgroundMode(true)
        } else {
            (activity.mBind as ActivityRecordScanBinding).animationView.cancelAnimation()
            activity.setBackgroundMode(false)
        }
    }
}
