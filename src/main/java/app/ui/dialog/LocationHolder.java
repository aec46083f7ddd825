/*
 * Keeps process-wide static location state: a LocationManager, a LocationCallback and a
 * LocationUpdateListener. The listener forwards each location or status change to whatever
 * callback is stored at that moment, passing none of the event data along; with no callback the
 * event is dropped, and provider enable/disable events are ignored.
 */
package app.ui.dialog;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public final class LocationHolder {

    public static LocationManager locationManager;

    public static LocationCallback callback;

    public static LocationUpdateListener listener;

    public interface LocationCallback {
        void onLocationUpdate();

        void onStatusUpdate();
    }


    public static final class LocationUpdateListener implements LocationListener {

        @Override
        public final void onLocationChanged(Location l) {
            // Read once so the null check and the call use the same callback.
            LocationCallback c = callback;
            if (c != null) {
                c.onLocationUpdate();
            }
        }

        @Override
        public final void onStatusChanged(String str, int i, Bundle bundle) {
            LocationCallback c = callback;
            if (c != null) {
                c.onStatusUpdate();
            }
        }

        @Override
        public final void onProviderDisabled(String str) {

        }

        @Override
        public final void onProviderEnabled(String str) {

        }
    }
}
