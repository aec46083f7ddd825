package app.ui.listeners

import cn.talnetor.wifiyll.ui.I
import cn.talnetor.wifiyll.ui.J
import cn.talnetor.wifiyll.model.WifiStyleViewModel

/**
 * Opens the next screen with J's BBBC value, then closes J.
 */
class FinishAfterStartRunnable : Runnable {

    private val activity: J

    constructor(activity: J) {
        this.activity = activity
    }

    override fun run() {
        I.startActivity(
            activity,
            (activity.e() as WifiStyleViewModel).mStyle
        )
        // Finish runs only after the start call returns.
        activity.finish()
    }
}
