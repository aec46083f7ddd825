package ui;

import android.content.DialogInterface;

import u7.x_2;
import u7.y_2;

/**
 * On dialog cancel, passes the target to y_2.b; a null target does nothing.
 */
public final class CancelOnDismissTask implements DialogInterface.OnCancelListener {
    public final x_2 cancelTarget;

    public CancelOnDismissTask(x_2 cancelTarget) {
        this.cancelTarget = cancelTarget;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (cancelTarget != null)
            y_2.b(cancelTarget);
    }
}
