/*
 * Shows a centered consent popup whose body is one styled text block with two tappable links and a
 * permission explanation, and reports the user's choice through callBack. Confirm clears
 * AppRepository.firstLaunch and reports true, while cancel hands off to PrivacyUser2Dialog and
 * forwards whatever that dialog answers.
 */
package cn.talnetor.wifiyll.ui

import android.content.Context
import android.graphics.Color
import cn.talnetor.wifiyll.R
import cn.talnetor.wifiyll.core.utils.AppRepository
import cn.talnetor.wifiyll.databinding.PopupPrivacyPolicyBinding
import cn.talnetor.wifiyll.mvvm.dialog.PrivacyUser2Dialog
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import app.ui.listeners.EulaLinkListener
import app.ui.listeners.PrivacyLinkListener
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.jessyan.autosize.utils.AutoSizeUtils
import util.HtmlTextUtil

/**
 * 隐私协议弹窗
 */
class PrivacyPolicyPopup(
    context: Context,
    val callBack: (Boolean) -> Unit
) : CenterPopupView(context) {
    /**
     * Binds to popupImplView, which exists only after the layout from getImplLayoutId is inflated,
     * so the first access must happen in onCreate or later.
     */
    private val mBind by lazy { PopupPrivacyPolicyBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_privacy_policy

    override fun onCreate() {
        mBind.tvTitle.text = "欢迎使用" + appContext.resources.getString(R.string.app_name)

        // Each set call styles the segment appended just before it, so the two titles become bold
        // colored click spans and the permission list becomes small gray bold text; create()
        // applies the last pending style and puts the result into tvContent.
        SpanUtils.with(mBind.tvContent).apply {
            append("在您开始使用我们的产品和服务之前，了解并接受我们的")
            setBold()
            append(appContext.resources.getString(R.string.user_agreement_title))
            setBold()
            setClickSpan(
                Color.parseColor("#2B48E4"),
                false,
                EulaLinkListener()
            )
            append("和")
            setBold()
            append("《隐私政策》")
            setBold()
            setClickSpan(
                Color.parseColor("#2B48E4"),
                false,
                PrivacyLinkListener()
            )
            appendLine("。这些文档是根据最新的法律法规制定的，旨在保护您的权益，并确保您对我们的服务有一个全面的了解。\n" +
                    "为了提供更加流畅和稳定的使用体验，我们需要您的支持和授权，以便获取以下权限：")
            setBold()
            appendLine("1、设备信息权限：这将帮助我们创建一个独特的用户ID并识别可能存在的风险用户，从而增强我们服务的安全性。\n" +
                    "2、通过这项权限，我们能够为您提供更加精准的地理定位服务，识别附近WIFI列表，提升您的使用体验。\n" +
                    "3、我们希望通过这项权限，检查您的设备上安装的应用，以便及时发现并告知您可能存在的风险应用，" +
                    "确保您的设备安全，同时为您提供更加安全可靠的功能服务。")
            setForegroundColor(Color.parseColor("#FF999999"))
            setFontSize(AutoSizeUtils.in2px(this@PrivacyPolicyPopup.context, 12f))
            setBold()
            create()
        }
        mBind.btnConfirm.clickNoRepeat {
            // Only the confirm path clears firstLaunch; the cancel path leaves it unchanged
            // whatever the second dialog returns.
            AppRepository.firstLaunch = false
            callBack.invoke(true)
            dismiss()
        }
        mBind.btnCancel.clickNoRepeat {
            // With no host activity the tap does nothing and this popup stays open; otherwise this
            // popup is dismissed once the second dialog answers.
            activity?.let {
                HtmlTextUtil.showPopup(it, PrivacyUser2Dialog(it) { value: Boolean ->
                    dismiss()
                    //同意用户协议
                    if (value) {
                        callBack.invoke(true)
                    } else {
                        callBack.invoke(false)
                    }
                }, 8)
            }
        }
    }

    companion object {
        /** Read by the link listeners. */
        @JvmField
        var state = 0
    }
}
