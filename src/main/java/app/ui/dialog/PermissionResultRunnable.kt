package app.ui.dialog

import com.daldero.library.net.permissions.PermissionsDialog
import com.blankj.utilcode.util.ToastUtils

class PermissionResultRunnable(
    val granted: Boolean,
    val dialog: PermissionsDialog,
) : Runnable {
    override fun run() {
        // Runs the confirm callback when granted, otherwise shows deniedMessage in a toast.
        if (granted) {
            dialog.onConfirm.invoke()
        } else {
            ToastUtils.showShort(dialog.deniedMessage)
        }
    }
}
