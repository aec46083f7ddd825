/*
 * Shows a single shared loading dialog with a message over an activity or a fragment's activity,
 * and dismisses it. loadingDialog holds at most one Dialog at a time. Each show call first
 * dismisses and clears the previous dialog, then builds a new one, so the message always comes
 * from the latest call. Cancelling with the back key runs a listener: activities get one built
 * from the caller's coroutine scope, and fragments get one built from null.
 */
package ui

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import me.hgj.mvvmhelper.R
import me.hgj.mvvmhelper.base.BaseVmActivity
import me.hgj.mvvmhelper.base.BaseVmFragment
import me.hgj.mvvmhelper.ext.hideSoftKeyboard
import kotlinx.coroutines.CoroutineScope

object LoadingDialogs {

    /**
     * Shared by every caller of this object and reset to null whenever the dialog is dismissed.
     */
    private var loadingDialog: Dialog? = null


    /**
     * 关闭dialog
     * */
    fun dismissLoadingDialog(activity: AppCompatActivity) {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showLoadingDialog(baseActivity: BaseVmActivity<*>, msg: String, scope: CoroutineScope?) {
        dismissLoadingDialog(baseActivity)
        // A finishing activity gets no dialog, and the old one is already gone.
        if (baseActivity.isFinishing) {
            return
        }
        if (loadingDialog == null) {
            hideSoftKeyboard(baseActivity)
            val dialog = Dialog(baseActivity, R.style.loadingDialogTheme)
            // The back key cancels the dialog and triggers the cancel listener, but a touch
            // outside the dialog does nothing.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            val view = LayoutInflater.from(baseActivity).inflate(R.layout.layout_loading_view, null)
            view.findViewById<TextView>(R.id.loading_tips)!!.text = msg
            dialog.setContentView(view)
            dialog.setOnCancelListener(CancelOnDismissTask(scope))
            loadingDialog = dialog
        }
        loadingDialog?.show()
    }


    fun showFragmentLoadingDialog(baseFragmentController: BaseVmFragment<*>, msg: String) {
        loadingDialog?.dismiss()
        loadingDialog = null
        val activity: FragmentActivity? = baseFragmentController.activity
        // A detached fragment has no activity, so the call only clears the old dialog.
        if (activity == null || activity.isFinishing) {
            return
        }
        if (loadingDialog == null) {
            hideSoftKeyboard(activity)
            val dialog = Dialog(baseFragmentController.requireActivity(), R.style.loadingDialogTheme)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_loading_view, null)
            view.findViewById<TextView>(R.id.loading_tips)!!.text = msg
            dialog.setContentView(view)
            dialog.setOnCancelListener(CancelOnDismissRequest(null))
            loadingDialog = dialog
        }
        loadingDialog?.show()

    }

}
