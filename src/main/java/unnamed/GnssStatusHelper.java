/*
 * Forwards to GnssStatus.getBasebandCn0DbHz for the satellite at index i.
 */
package unnamed;

import android.location.GnssStatus;

public final class GnssStatusHelper {
    public static float getBasebandCn0DbHz(GnssStatus gnssStatus, int i) {
        return gnssStatus.getBasebandCn0DbHz(i);
    }
}
