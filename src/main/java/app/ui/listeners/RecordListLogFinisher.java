/*
 * Closes the RecordListLogActivity supplied to the constructor when onAction is invoked, giving
 * callers a FinishCallback bound to that one activity.
 */
package app.ui.listeners;

import cn.talnetor.wifiyll.ui.RecordListLogActivity;

import callback.FinishCallback;

public final class RecordListLogFinisher implements FinishCallback {
    public final RecordListLogActivity activity;

    public RecordListLogFinisher(RecordListLogActivity recordListLogActivity) {
        this.activity = recordListLogActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
