/*
 * Consumes every touch on the view it is attached to by returning true, so the view's own
 * onTouchEvent does not receive it.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import cn.talnetor.wifiyll.ui.S;

public final class TouchConsumer implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultValue = S.DEFAULT_VALUE;
        return true;
    }
}
