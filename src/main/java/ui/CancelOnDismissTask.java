package ui;

import android.content.DialogInterface;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * On dialog cancel, cancels the target scope; a null target does nothing.
 */
public final class CancelOnDismissTask implements DialogInterface.OnCancelListener {
    public final CoroutineScope cancelTarget;

    public CancelOnDismissTask(CoroutineScope cancelTarget) {
        this.cancelTarget = cancelTarget;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (cancelTarget != null)
            CoroutineScopeKt.cancel(cancelTarget, null);
    }
}
