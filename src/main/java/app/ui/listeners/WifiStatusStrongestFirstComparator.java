/*
 * Compares ScanResult objects so higher signal levels sort first; swapping the arguments to
 * Integer.compare reverses the natural ascending order.
 */
package app.ui.listeners;

import android.net.wifi.ScanResult;


import java.util.Comparator;

public final class WifiStatusStrongestFirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((ScanResult) second).level, ((ScanResult) first).level);
    }
}
