/*
 * Implements FinishCallback by finishing the NetworkBoostActivity it was constructed with; each
 * onAction call goes straight to that activity's finish().
 */
package app.ui.listeners;

import cn.talnetor.wifiyll.ui.NetworkBoostActivity;

import callback.FinishCallback;

public final class NetworkBoostFinisher implements FinishCallback {
    public final NetworkBoostActivity activity;

    public NetworkBoostFinisher(NetworkBoostActivity networkBoostActivity) {
        this.activity = networkBoostActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
