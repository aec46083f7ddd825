/*
 * Full-screen popup that shows a request title and message. On confirm, it asks the system for the
 * vararg permissions through ContextPermissions. After the answer it dismisses itself and posts a
 * PermissionResultRunnable, carrying the all-granted flag and this dialog, to the main looper.
 */
package com.daldero.library.net.permissions

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.PermissionResultRunnable
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daldero.library.net.R
import com.daldero.library.net.databinding.DialogPermissionBinding
import permission.ContextPermissions
import java.util.ArrayList

class PermissionsDialog(
    context: Context,
    val requestTitle: String,
    val requestMessage: String,
    val deniedMessage: String,
    onConfirm: () -> Unit,
    vararg val permissions: String
) : FullScreenPopupView(context) {
    companion object {
        const val DEFAULT_CODE: Int = 0
    }
    lateinit var onConfirm: () -> Unit

    /**
     * The constructor's onConfirm is copied into the lateinit property here, so it is set before
     * any member can read it.
     */
    init {
        this.onConfirm = onConfirm
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permission
    }

    override fun onCreate() {
        val mBind = getMBind()
        mBind.titleText.text = requestTitle
        mBind.messageText.text = requestMessage
        // 同意 asks the system, and the explanation stays over the screen until the answer closes
        // it; 取消 only closes it.
        mBind.confirmButton.setOnClickListener {
            val request = ContextPermissions(activity as FragmentActivity)
            val list = ArrayList<String>()
            list.addAll(permissions)
            // The vararg array is gathered into a list and added to the request's own permissions
            // collection before request is called.
            request.permissions.addAll(list)
            request.request { _, allGranted ->
                dismiss()
                // Posting defers the result runnable to a later main-thread pass, after this
                // callback returns and dismiss has been issued.
                Handler(Looper.getMainLooper()).post(PermissionResultRunnable(allGranted, this))
            }
        }
        mBind.cancelButton.setOnClickListener { dismiss() }
    }

    private fun getMBind(): DialogPermissionBinding {
        return DialogPermissionBinding.bind(popupImplView)
    }
}
