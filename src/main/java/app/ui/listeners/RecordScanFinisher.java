/*
 * Finishes the RecordScanActivity it holds whenever onAction runs, letting code that only knows
 * FinishCallback close that activity.
 */
package app.ui.listeners;

import cn.talnetor.wifiyll.ui.RecordScanActivity;

import callback.FinishCallback;

public final class RecordScanFinisher implements FinishCallback {
    public final RecordScanActivity activity;

    public RecordScanFinisher(RecordScanActivity recordScanActivity) {
        this.activity = recordScanActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
