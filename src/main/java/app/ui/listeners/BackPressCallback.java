/*
 * Adapts FinishCallback to a ResultActivity's onBackPressed, so onAction runs the activity's back
 * handling rather than calling finish() directly.
 */
package app.ui.listeners;

import cn.talnetor.wifiyll.ui.ResultActivity;

import callback.FinishCallback;

public final class BackPressCallback implements FinishCallback {
    public final ResultActivity activity;

    public BackPressCallback(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public final void onAction() {
        this.activity.onBackPressed();
    }
}
