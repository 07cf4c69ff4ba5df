/*
 * Callback interface delivering a beacon, its location store and an exception.
 */
package unnamed;

import com.pci.beacon.Beacon;

public interface BeaconDataListener {
    void beaconDataUpdate(Beacon beacon, LocationStore LocationData,
            AppException3 e);
}
