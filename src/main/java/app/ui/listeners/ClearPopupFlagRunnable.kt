/*
 * When run, sets WiFiScanFragment's passwordDialogShown flag back to false.
 */
package app.ui.listeners

import cn.talnetor.wifiyll.ui.WiFiScanFragment

class ClearPopupFlagRunnable(private val owner: WiFiScanFragment) : Runnable {

    override fun run() {
        owner.passwordDialogShown = false
    }
}
