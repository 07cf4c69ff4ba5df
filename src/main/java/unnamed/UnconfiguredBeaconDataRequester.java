/*
 * Answers every beacon data request by posting a callback that passes null data and an error
 * asking for a configured service.
 */
package unnamed;

import android.os.Handler;

import com.pci.beacon.Beacon;

/**
 * Default beacon data requester. Always returns an error.
 */
public class UnconfiguredBeaconDataRequester implements BeaconDataRequester {

  @Override
  public void requestBeaconData(Beacon beacon, BeaconDataListener beaconDataListener) {
    // new Handler() binds to the calling thread's Looper, so this must be called on a looper
    // thread, and the listener runs there later rather than inside this call.
    new Handler().post(new Runnable() {
      @Override
      public void run() {
        beaconDataListener.beaconDataUpdate(
            null,
            null, new AppException3("You need to configure a beacon data service to use this feature."));
      }
    });
  }
}
