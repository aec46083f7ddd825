/*
 * Satisfies LocationHolder.LocationCallback with empty handlers, so both location and status
 * updates are ignored.
 */
package app.ui.listeners;

import app.ui.dialog.LocationHolder;

public final class NoOpDialogListener implements LocationHolder.LocationCallback {
    @Override
    public final void onLocationUpdate() {
    }

    @Override
    public final void onStatusUpdate() {
    }
}
