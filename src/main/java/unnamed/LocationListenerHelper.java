/*
 * Forwards a batch of locations to a location listener by calling its single-location callback
 * once for each entry.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationListenerHelper {
    public static void notifyLocations(@NonNull LocationListenerCompat listener, @NonNull List<Location> locations) {
        int size = locations.size();
        // The size is read once before the loop. An empty list makes no calls, and each location
        // reaches onLocationChanged in list order.
        for (int i = 0; i < size; i++) {
            listener.onLocationChanged(locations.get(i));
        }
    }

    public static void dispatchFlushComplete(@NonNull LocationListenerCompat listener, int requestCode) {
    }

    public static void dispatchStatusChanged(@NonNull LocationListenerCompat listener, @NonNull String provider, int status, @Nullable Bundle extras) {
    }

    public static void dispatchProviderEnabled(@NonNull LocationListenerCompat listener, @NonNull String provider) {
    }

    public static void dispatchProviderDisabled(@NonNull LocationListenerCompat listener, @NonNull String provider) {
    }
}
