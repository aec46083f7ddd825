/*
 * Holds the wall-clock millis of the last recorded move to background; 0 means none.
 */
package app.ui.dialog;

public final class BackgroundTimer {
    public long lastBackgroundTime;
}
