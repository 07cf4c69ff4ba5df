package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.minolio.base.SsgApplication;

/**
 * Reads the device's advertising id from Google Play services on a worker thread. A failure
 * reaches the listener as an error.
 */
public class AdvertisingIdTask extends BackgroundTask<String> {
    @Override
    public String doInBackground() {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(SsgApplication.getContext()).getId();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
