/*
 * Provides a FinishCallback whose onAction ends the ScanResultActivity captured at construction by
 * calling its finish() method.
 */
package app.ui.listeners;

import cn.talnetor.wifiyll.ui.ScanResultActivity;

import callback.FinishCallback;

public final class ScanResultFinisher implements FinishCallback {
    public final ScanResultActivity activity;

    public ScanResultFinisher(ScanResultActivity scanResultActivity) {
        this.activity = scanResultActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
