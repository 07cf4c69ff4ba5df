package unnamed;

import android.location.GnssStatus;

/**
 * Static access to {@link GnssStatus} baseband queries.
 */
public final class GnssStatusCompat {
    /**
     * Delegates to {@link GnssStatus#hasBasebandCn0DbHz(int)}.
     *
     * @param satelliteIndex the index of the satellite of interest.
     */
    public static boolean hasBasebandCn0DbHz(GnssStatus status, int satelliteIndex) {
        // Only newer Android releases have this method, so callers must check the platform version
        // first.
        return status.hasBasebandCn0DbHz(satelliteIndex);
    }
}
