/*
 * QR scanning screen built on the ZXing capture fragment: it checks for camera permission, then
 * reads a Wi-Fi QR code and shows its password in a dialog. initCameraScan links the tip panel to
 * a permission dialog whose grant callback hides the tip and calls startCamera. startCamera scans
 * only when permission is held and otherwise shows the tip again. Each result reaches
 * onScanResultCallback, where passwordDialogShown allows only one dialog at a time until dismissal
 * clears the flag.
 */
package cn.talnetor.wifiyll.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.zxing.Result
import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.mvvm.dialog.WiFiPasswordDialog
import com.blankj.utilcode.util.ActivityUtils
import com.king.zxing.CaptureFragment
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.XPopupCallback
import app.ui.dialog.PermissionHelper
import app.ui.listeners.ClearPopupFlagRunnable
import me.hgj.mvvmhelper.ext.clickNoRepeat
import ui.ViewVisibilityUtil.hide
import ui.ViewVisibilityUtil.show
import permission.ContextPermissions

class WiFiScanFragment : CaptureFragment() {
    companion object {

        /**
         * Created on first access, after which every caller gets this same fragment object.
         */
        val instance by lazy { WiFiScanFragment() }
    }

    override fun getLayoutId(): Int = R.layout.camera_scan

    override fun initCameraScan() {
        super.initCameraScan()

        val rlScanTip = rootView.findViewById<RelativeLayout>(R.id.rl_scan_tip)

        // The !! throws if the layout has no rl_scan_tip view.
        rlScanTip!!.clickNoRepeat {
            PermissionHelper.showPermissionDialog(
                "权限使用说明",
                "扫描WiFi二维码需要摄像头权限才能使用!是否申请摄像头权限？",
                "扫描WiFi二维码需要摄像头权限才能使用!请去设置里开启摄像头权限后使用该功能！",
                {
                    hide(rlScanTip)
                    startCamera()
                },
                android.Manifest.permission.CAMERA
            )
        }
    }

    var scanHintLayout: LinearLayout? = null
    /**
     * Cleared on dismissal, either at once or 500 ms later through ClearPopupFlagRunnable.
     */
    var passwordDialogShown = false  // 标志位，防止重复显示

    override fun startCamera() {
        // Checks against the current top activity, not this fragment's host.
        if (ContextPermissions.isGranted(
                ActivityUtils.getTopActivity(),
                android.Manifest.permission.CAMERA
            )
        ) {
            super.startCamera()
            // Stays null until the camera starts with permission; while null, onDismiss clears the
            // flag at once.
            scanHintLayout = rootView.findViewById(R.id.scanHintLayout)
            show(scanHintLayout)
            rootView.findViewById<View>(R.id.ivScanTitleLeft)!!.clickNoRepeat {
                hide(scanHintLayout)
            }
        } else {
            show(rootView.findViewById<RelativeLayout>(R.id.rl_scan_tip))
        }
    }

    override fun onScanResultCallback(result: Result?): Boolean {

        // 防止重复显示
        if (!passwordDialogShown) {
            passwordDialogShown = true

            val activity = ActivityUtils.getTopActivity()
            var password: String? = null
            // Example: "WIFI:S:Home;T:WPA;P:abc123;;" yields "abc123", the text after P: up to the
            // first semicolon; with no P: field, or a null result, password stays null.
            result?.text?.let { content ->
                password = Regex("P:([^;]+)").find(content)?.groups?.get(1)?.value
            }

            val popupInfo = PopupInfo()
            // The dialog can be closed only from inside, never by the back key or an outside
            // touch.
            popupInfo.isDismissOnBackPressed = false
            popupInfo.isDismissOnTouchOutside = false
            popupInfo.xPopupCallback = object : XPopupCallback {
                override fun onDismiss() {
                    scanHintLayout?.let {
                        it.postDelayed(ClearPopupFlagRunnable(this@WiFiScanFragment), 500)
                    } ?: run {
                        passwordDialogShown = false
                    }
                }
            }
            val view: BasePopupView = WiFiPasswordDialog(activity!!, password)
            view.popupInfo = popupInfo
            view.show()
        }
        // Returns true for every result, including ones skipped because a dialog is already open.
        return true
    }

    override fun initUI() {
        super.initUI()
    }
}
