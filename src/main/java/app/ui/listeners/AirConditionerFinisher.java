/*
 * Closes the AirConditionerActivity given at construction when onAction fires, adapting that
 * activity's finish() to the FinishCallback interface used by callers.
 */
package app.ui.listeners;

import cn.talnetor.wifiyll.ui.AirConditionerActivity;

import callback.FinishCallback;

public final class AirConditionerFinisher implements FinishCallback {
    public final AirConditionerActivity activity;

    public AirConditionerFinisher(AirConditionerActivity airConditionerActivity) {
        this.activity = airConditionerActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
