/*
 * Opens ResultActivity with S's mStyle and then finishes S, so Back from the result screen does
 * not return to it.
 */
package app.ui.listeners

import cn.talnetor.wifiyll.ui.ResultActivity
import cn.talnetor.wifiyll.ui.S
import cn.talnetor.wifiyll.data.MoreWifiStyleData

class StartWifiStyleRunnable : Runnable {

    private val activity: S

    constructor(activity: S) {
        this.activity = activity
    }

    override fun run() {
        ResultActivity.startActivity(
            activity,
            activity.mStyle
        )
        activity.finish()
    }
}
