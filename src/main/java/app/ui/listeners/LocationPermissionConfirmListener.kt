/*
 * When the dialog is confirmed, builds a permission request for the WifiStatusFragment's activity
 * and sends the result to LocationPermissionResultListener.
 */
package app.ui.listeners

import android.Manifest
import cn.talnetor.wifiyll.ui.WifiStatusFragment
import com.lxj.xpopup.interfaces.OnConfirmListener
import permission.ContextPermissions
import permission.PermissionLists

class LocationPermissionConfirmListener(private val fragment: WifiStatusFragment) :
    OnConfirmListener {
    override fun onConfirm() {
        val permissions = ContextPermissions(fragment.activity)
        val perms = permissions.permissions
        // The contains check adds ACCESS_FINE_LOCATION only when it is missing, so the list never
        // holds it twice.
        if (!PermissionLists.contains(perms, Manifest.permission.ACCESS_FINE_LOCATION)) perms.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissions.request(LocationPermissionResultListener(fragment))
    }
}
