package app.ui.listeners;

import cn.talnetor.wifiyll.ui.ScanActionActivity;

import callback.FinishCallback;

/**
 * Finish callback that closes the activity it was built with when triggered.
 */
public final class ScanActionFinisher implements FinishCallback {
    public final ScanActionActivity activity;

    public ScanActionFinisher(ScanActionActivity scanActionActivity) {
        this.activity = scanActionActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
