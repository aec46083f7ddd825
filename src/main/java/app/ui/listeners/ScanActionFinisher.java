/*
 * Calls finish() on the T instance passed in at construction each time onAction is invoked through
 * FinishCallback.
 */
package app.ui.listeners;

import cn.talnetor.wifiyll.ui.T;

import callback.FinishCallback;

public final class ScanActionFinisher implements FinishCallback {
    public final T activity;

    public ScanActionFinisher(T scanActionActivity) {
        this.activity = scanActionActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
