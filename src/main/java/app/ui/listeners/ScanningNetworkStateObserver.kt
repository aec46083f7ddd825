/*
 * On a false value, schedules ScanResultRunnable to run 1500 ms later through a Handler; true does
 * nothing and null throws at the cast.
 */
package app.ui.listeners

import android.os.Handler
import androidx.lifecycle.Observer
import cn.talnetor.wifiyll.ui.ScanningNetworkActivity

/**
 * ScanningNetworkActivity 状态为false时 1.5秒后显示扫描结果
 */
class ScanningNetworkStateObserver(
    private val activity: ScanningNetworkActivity,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val isConnect = t as Boolean
        if (!isConnect) {
            Handler().postDelayed(ScanResultRunnable(activity), 1500)
        }
    }
}
