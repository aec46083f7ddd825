/*
 * Requests the splash screen's app config, then runs its progress animator for 20 seconds with the
 * config callback.
 */
package cn.talnetor.wifiyll.ui

import app.ui.dialog.AnimatorUtil

class ConfigRefreshTask(val owner: SplashActivity) : Runnable {
    override fun run() {
        owner.mViewModel.getAppConfig()
        AnimatorUtil.startAnimation(
            owner.progressAnimator,
            20000L, owner.configCallback
        )
    }
}
