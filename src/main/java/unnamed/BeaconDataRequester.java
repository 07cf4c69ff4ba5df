/*
 * Declares a single operation that requests a beacon's data and hands the response to a callback.
 */
package unnamed;

import com.pci.beacon.Beacon;

public interface BeaconDataRequester {

    void requestBeaconData(Beacon currentBeacon, BeaconResponseCallback callback);
}
