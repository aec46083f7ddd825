/*
 * Binds a FinishCallback to one RecordProtectionActivity: the reference is fixed at construction
 * and each onAction call ends that activity with finish().
 */
package app.ui.listeners;

import cn.talnetor.wifiyll.ui.RecordProtectionActivity;

import callback.FinishCallback;

public final class RecordProtectionFinisher implements FinishCallback {
    public final RecordProtectionActivity activity;

    public RecordProtectionFinisher(RecordProtectionActivity recordProtectionActivity) {
        this.activity = recordProtectionActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
