/*
 * Calls finish() on the SS held since construction when onAction is invoked through
 * FinishCallback.
 */
package app.ui.listeners;

import cn.talnetor.wifiyll.ui.SS;

import callback.FinishCallback;

public final class TitledFinisher implements FinishCallback {
    public final SS activity;

    public TitledFinisher(SS titledActivity) {
        this.activity = titledActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
