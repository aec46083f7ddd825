package app.ui.listeners;

import cn.talnetor.wifiyll.ui.TitledActivity;

import callback.FinishCallback;

/**
 * Finish callback that closes the activity it was built with when triggered.
 */
public final class TitledFinisher implements FinishCallback {
    public final TitledActivity activity;

    public TitledFinisher(TitledActivity titledActivity) {
        this.activity = titledActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
