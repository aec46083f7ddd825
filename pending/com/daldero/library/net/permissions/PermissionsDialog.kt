package com.daldero.library.net.permissions

import com.lxj.xpopup.impl.FullScreenPopupView
import com.daldero.library.net.R
import com.daldero.library.net.databinding.DialogPermissionBinding
import java.util.ArrayList

/**
 * Full-screen popup whose content comes from the dialog_permission layout.
 */
class PermissionsDialog protected constructor() : FullScreenPopupView(null) {
    companion object {
        const val DEFAULT_CODE: Int = 0
    }
    /**
     * Must be assigned before it is read; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onConfirm: () -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permission
    }

    override fun k() {
        val mBind = getMBind()
        mBind.titleText.text = null
        mBind.messageText.text = null
        getActivity()
        ArrayList<Any>()
        TODO()
    }

    private fun getMBind(): DialogPermissionBinding {
        TODO()
    }
}
