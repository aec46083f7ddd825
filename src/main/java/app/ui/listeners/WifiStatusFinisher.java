/*
 * Gives callers a FinishCallback that ends the WifiStatusActivity passed at construction by
 * calling its finish() on every onAction.
 */
package app.ui.listeners;

import cn.talnetor.wifiyll.ui.WifiStatusActivity;

import callback.FinishCallback;

public final class WifiStatusFinisher implements FinishCallback {
    public final WifiStatusActivity activity;

    public WifiStatusFinisher(WifiStatusActivity wifiStatusActivity) {
        this.activity = wifiStatusActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
