package app.ui.listeners

import cn.talnetor.wifiyll.ui.I
import cn.talnetor.wifiyll.ui.S
import cn.talnetor.wifiyll.data.MoreWifiStyleData

/**
 * Opens the screen for S's current style, then closes S.
 */
class StartWifiStyleRunnable : Runnable {

    private val activity: S

    constructor(activity: S) {
        this.activity = activity
    }

    override fun run() {
        I.startActivity(
            activity,
            activity.mStyle.value as MoreWifiStyleData?
        )
        // The mStyle value may be null and is passed on as it is.
        activity.finish()
    }
}
