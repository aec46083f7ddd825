/*
 * Checks runtime permissions and either runs a callback at once or shows a PermissionsDialog that
 * asks for them. requestWifiPermission passes two fixed location permissions and fixed texts to
 * showPermissionDialog, which checks them against the top activity. requestPermissions does the
 * same check against a context the caller supplies. When permission is missing, onConfirm and the
 * denied text go into the dialog, which decides later what runs.
 */
package app.ui.dialog

import android.content.Context
import com.daldero.library.net.permissions.PermissionsDialog
import com.blankj.utilcode.util.ActivityUtils
import permission.ContextPermissions
import permission.PermissionChecker
import permission.PermissionGroups
import com.lxj.xpopup.core.PopupInfo

object PermissionHelper {
    /**
     * 定位权限获得引导
     * @param onConfirm 确认按钮点击事件，弹窗座右点击有权限情况再回调
     */
    fun requestWifiPermission(
        onConfirm: () -> Unit
    ) = showPermissionDialog(
        "权限使用说明",
        "需要定位权限才能使用附近WIFI功能，是否同意申请权限？",
        "WIFI列表需要定位权限，请手动开启定位权限",
        onConfirm,
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )

    /**
     * The grant check uses the list built by PermissionGroups.asList, but the dialog receives the
     * raw permissions vararg.
     */
    fun showPermissionDialog(
        requestTitle: String,
        requestMessage: String,
        deniedMessage: String,
        onConfirm: () -> Unit,
        vararg permissions: String
    ) {
        val activity = ActivityUtils.getTopActivity()
        val permissionList = ArrayList<String>()
        permissionList.addAll(PermissionGroups.asList(permissions))
        val hasPermission = PermissionChecker.isGranted(activity, permissionList)
        // When already granted, onConfirm runs synchronously and no dialog is created.
        if (hasPermission) {
            onConfirm.invoke()
        } else {
            val dialog = PermissionsDialog(
                activity!!,
                requestTitle,
                requestMessage,
                deniedMessage, onConfirm, *permissions
            )
            // Back presses and outside touches are both disabled, so the user can only leave
            // through the dialog's buttons.
            dialog.popupInfo = PopupInfo().apply {
                this.isDismissOnBackPressed = false
                this.isDismissOnTouchOutside = false
            }
            dialog.show()
        }
    }

    /**
     * 权限获得引导
     * @param context 上下文
     * @param requestTitle 请求权限弹窗标题
     * @param requestMessage 请求权限弹窗内容
     * @param deniedMessage 权限被拒绝提示内容
     * @param onConfirm 确认按钮点击事件，弹窗座右点击有权限情况再回调
     * @param permissions 权限列表，如 Manifest.permission.CAMERA
     */
    fun requestPermissions(
        context: Context,
        requestTitle: String,
        requestMessage: String,
        deniedMessage: String,
        onConfirm: () -> Unit,
        vararg permissions: String
    ) {
        // Checks the permissions exactly as passed, with no group expansion, against the given
        // context.
        val hasPermission = ContextPermissions.isGranted(context, *permissions)
        if (hasPermission) {
            onConfirm.invoke()
        } else {
            val dialog = PermissionsDialog(
                context,
                requestTitle,
                requestMessage,
                deniedMessage, onConfirm, *permissions
            )
            // A default PopupInfo keeps the library's dismiss behaviour, unlike the locked-down
            // popup in showPermissionDialog.
            val settings = PopupInfo()
            dialog.popupInfo = settings
            dialog.show()
        }
    }
}
