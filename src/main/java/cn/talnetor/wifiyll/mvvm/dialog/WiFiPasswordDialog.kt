/*
 * Centered popup that shows a WiFi password with a copy-to-clipboard action or, when password is
 * null, switches to an invalid QR code message and hides the password area. Both close controls
 * only dismiss, and nothing is reported back to the caller.
 */
package cn.talnetor.wifiyll.mvvm.dialog

import android.app.Activity
import android.view.View
import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.databinding.DialogWifiPasswordBinding
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.jessyan.autosize.utils.AutoSizeUtils

class WiFiPasswordDialog(activity: Activity, private val password: String?) : CenterPopupView(activity) {
    private val mBind: DialogWifiPasswordBinding by lazy {
        DialogWifiPasswordBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wifi_password
    }

    override fun onCreate() {
        // Only null counts as invalid; an empty string still takes the normal branch and shows an
        // empty password.
        if (password == null) {
            mBind.closeButton.setImageResource(R.mipmap.button_h)
            mBind.actionText.setText("无效二维码")
            mBind.footerText.setText("①请按照提示扫描有效二维码")
            // INVISIBLE keeps the layout's space, so the dialog's size does not change.
            mBind.passwordLayout?.visibility = View.INVISIBLE
        } else {
            mBind.hintText.text = password
            mBind.tvPswCopy.clickNoRepeat {
                // Copies the text shown in hintText, which was set to password just above.
                ClipboardUtils.copyText(mBind.hintText.text.toString())
                ToastUtils.showShort("已复制到剪贴板")
            }
        }

        mBind.ivClose.clickNoRepeat { dismiss() }
        mBind.tvPswConfirm.clickNoRepeat { dismiss() }
    }

    override fun getMaxWidth(): Int {
        return AutoSizeUtils.in2px(context, 335f)
    }
}
