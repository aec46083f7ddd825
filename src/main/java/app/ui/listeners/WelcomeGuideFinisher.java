/*
 * Closes the WelcomeGuideActivity captured in the constructor each time onAction fires, exposing
 * its finish() through FinishCallback.
 */
package app.ui.listeners;

import cn.talnetor.wifiyll.ui.WelcomeGuideActivity;

import callback.FinishCallback;

public final class WelcomeGuideFinisher implements FinishCallback {
    public final WelcomeGuideActivity activity;

    public WelcomeGuideFinisher(WelcomeGuideActivity welcomeGuideActivity) {
        this.activity = welcomeGuideActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
