/*
 * When the Umeng SDK reports an OAID, this resolves a device id and posts both values to the UI
 * thread. The id is taken from the KEY_UDID entry in SPUtils if present. Otherwise, while holding
 * a lock on the DeviceUtils class, it checks that entry again and falls back to
 * DeviceUtils.getUniqueDeviceId. OaidUpdateRunnable then stores the values and starts ad setup on
 * the main thread.
 */
package app.ui.listeners

import android.provider.Settings
import android.text.TextUtils
import cn.talnetor.wifiyll.ui.SplashActivity
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.umeng.commonsdk.listener.OnGetOaidListener

class OaidListener(private val activity: SplashActivity) : OnGetOaidListener {
    override fun onGetOaid(oaid: String?) {
        // cached udid first, then the saved one, else one derived from ANDROID_ID
        var adrId: String? = SPUtils.getInstance().getString("KEY_UDID", null)
        if (adrId == null) {
            // Reading again inside the lock means a value stored while this thread waited is used,
            // rather than building another id.
            synchronized(
                DeviceUtils::class.java
            ) {
                adrId = SPUtils.getInstance().getString("KEY_UDID", null)
                if (adrId == null) {
                    adrId = SPUtils.getInstance().getString("KEY_UDID", null)
                    if (adrId != null) {
                        adrId = SPUtils.getInstance().getString("KEY_UDID", null)
                    } else {
                        var generated = false
                        try {
                            var androidId: String? = Settings.Secure.getString(
                                Utils.getApp().contentResolver,
                                "android_id"
                            )
                            // A null ANDROID_ID and one particular fixed value are both made
                            // empty, so neither counts as usable.
                            if ("9774d56d682e549c" == androidId || androidId == null) androidId = ""
                            if (!TextUtils.isEmpty(androidId)) {
                                adrId = DeviceUtils.getUniqueDeviceId("", false)
                                generated = true
                            }
                        } catch (ignored: java.lang.Exception) {
                        }
                        // Whether the ANDROID_ID check succeeded, came back empty or threw, adrId
                        // is assigned from getUniqueDeviceId on every path through this branch.
                        if (!generated) adrId = DeviceUtils.getUniqueDeviceId("", false)
                    }
                }
            }
        }
        val finalAdrId = adrId
        activity.runOnUiThread(
            OaidUpdateRunnable(
                oaid,
                finalAdrId,
                activity
            )
        )
    }
}
