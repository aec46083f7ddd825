package app.ui.listeners

import android.provider.Settings
import android.text.TextUtils
import cn.talnetor.wifiyll.ui.M
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.r_2
import com.blankj.utilcode.util.v_2
import com.umeng.commonsdk.listener.OnGetOaidListener

class OaidListener(private val activity: M) : OnGetOaidListener {
    override fun onGetOaid(oaid: String?) {
        // cached udid first, then the saved one, else one derived from ANDROID_ID
        var adrId: String? = DeviceUtils.a
        // The id is read again under the lock so only one caller loads or creates it.
        if (adrId == null) {
            synchronized(
                DeviceUtils::class.java
            ) {
                adrId = DeviceUtils.a
                if (adrId == null) {
                    // A saved udid goes into the cache so later calls skip the lock.
                    adrId = v_2.b().a.getString("KEY_UDID", null)
                    if (adrId != null) {
                        DeviceUtils.a = adrId
                        adrId = DeviceUtils.a
                    } else {
                        var generated = false
                        try {
                            var androidId: String? = Settings.Secure.getString(
                                r_2.a().contentResolver,
                                "android_id"
                            )
                            // This fixed value and null both count as no ANDROID_ID.
                            if ("9774d56d682e549c" == androidId || androidId == null) androidId = ""
                            if (!TextUtils.isEmpty(androidId)) {
                                adrId = DeviceUtils.a("2", androidId)
                                generated = true
                            }
                        } catch (ignored: java.lang.Exception) {
                        }
                        // Reached when ANDROID_ID is empty or reading it threw.
                        if (!generated) adrId = DeviceUtils.a("9", "")
                    }
                }
            }
        }
        val finalAdrId = adrId
        // Preference writes and ad setup run on the UI thread, and oaid may still be null there.
        activity.runOnUiThread(
            OaidUpdateRunnable(
                oaid,
                finalAdrId,
                activity
            )
        )
    }
}
