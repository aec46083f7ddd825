/*
 * A Runnable that passes ScanAnimActivity's current WifiStyleViewModel style to ResultActivity and
 * then finishes the scan screen.
 */
package app.ui.listeners

import cn.talnetor.wifiyll.ui.ResultActivity
import cn.talnetor.wifiyll.ui.ScanAnimActivity
import cn.talnetor.wifiyll.model.WifiStyleViewModel

/**
 * Opens the result screen with ScanAnimActivity's style, then closes ScanAnimActivity.
 */
class FinishAfterStartRunnable : Runnable {

    private val activity: ScanAnimActivity

    constructor(activity: ScanAnimActivity) {
        this.activity = activity
    }

    override fun run() {
        ResultActivity.startActivity(
            activity,
            (activity.mViewModel as WifiStyleViewModel).mStyle
        )
        // Finishing after the start call means Back from the result screen does not return here.
        activity.finish()
    }
}
