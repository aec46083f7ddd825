package app.ui.listeners

import cn.talnetor.wifiyll.ui.WiFiScanFragment as PW

class ClearPopupFlagRunnable(private val owner: PW) : Runnable {

    override fun run() {
        // Clears owner's passwordDialogShown whenever this runs.
        owner.passwordDialogShown = false
    }
}
