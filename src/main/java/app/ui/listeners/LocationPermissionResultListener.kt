/*
 * Handles the location permission result: if all are granted it calls showPermissionDialog,
 * otherwise it shows a short toast asking the user to turn on location permission by hand.
 */
package app.ui.listeners

import cn.talnetor.wifiyll.ui.WifiStatusFragment
import com.blankj.utilcode.util.ToastUtils
import permission.PermissionCallback
import java.util.ArrayList

class LocationPermissionResultListener(private val fragment: WifiStatusFragment) :
    PermissionCallback {
    override fun onResult(granted: ArrayList<String>?, allGranted: Boolean) {
        if (allGranted) {
            fragment.showPermissionDialog()
        } else ToastUtils.showShort("WIFI列表需要定位权限，请手动开启定位权限")
    }
}
