/*
 * Reads the IP-to-MAC neighbor table on a fresh background thread and reports the map to listener
 * on the main thread through handler.
 */
package app.ui.dialog;

import android.os.Handler;
import android.os.Looper;

public final class NeighborScanner {
    public final Handler handler;

    public ScanListener listener;

    {
        handler = new Handler(Looper.getMainLooper());
    }

    public static void scan(NeighborScanner scanner) {
        new Thread(new NeighborTableReader(scanner)).start();
    }

    public interface ScanListener {
        void onNeighborsFound(java.util.Map<String, String> deviceInfo);
    }
}
