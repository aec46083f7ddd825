/*
 * Centered XPopup dialog that shows a two-part styled message and reports the user's choice
 * through callBack: true from the confirm button, false from the close button.
 */
package cn.talnetor.wifiyll.mvvm.dialog

import android.app.Activity
import android.graphics.Color
import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.databinding.LayoutDialogPrivacyUser2Binding
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.mvvmhelper.ext.clickNoRepeat

class PrivacyUser2Dialog(
    activity: Activity,
    val callBack: (sure: Boolean) -> Unit
) : CenterPopupView(activity) {

    /**
     * Bound lazily on first use in onCreate, from popupImplView, the view inflated from the layout
     * returned by getImplLayoutId.
     */
    private val mBind: LayoutDialogPrivacyUser2Binding by lazy {
        LayoutDialogPrivacyUser2Binding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_privacy_user2
    }

    override fun onCreate() {
        // Both segments are bold and differ only in colour; create() applies the spans to
        // tvPrivacy.
        SpanUtils.with(mBind.tvPrivacy)
            .append("免费WiFi功能").setBold().setForegroundColor(Color.parseColor("#FF2B48E4"))
            .append("随时用").setBold().setForegroundColor(Color.parseColor("#FF323232"))
            .create()

        // the callback runs once the dialog has been dismissed
        mBind.btnConfirm.clickNoRepeat {
            // clickNoRepeat drops rapid repeat taps, so a double tap does not invoke callBack
            // twice.
            dismissWith { callBack.invoke(true) }
        }
        mBind.btnClose.clickNoRepeat {
            dismissWith { callBack.invoke(false) }
        }
    }
}
