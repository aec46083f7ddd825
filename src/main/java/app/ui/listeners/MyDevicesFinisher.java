/*
 * Calls finish() on the MY passed to the constructor whenever the FinishCallback's onAction runs.
 */
package app.ui.listeners;

import cn.talnetor.wifiyll.ui.MY;

import callback.FinishCallback;

public final class MyDevicesFinisher implements FinishCallback {
    public final MY activity;

    public MyDevicesFinisher(MY myDevicesActivity) {
        this.activity = myDevicesActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
