/*
 * Finds and caches, per minimum APK version, the error code that GoogleApiAvailability reports for
 * a client. Results are kept in a SparseIntArray keyed by version and shared across calls until
 * clearCache empties it.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GoogleApiAvailability;

public final class ApkVersionResolver {
    public final SparseIntArray errorCodes;
    public ApiAvailabilityBase availability;

    public ApkVersionResolver() {
        this(GoogleApiAvailability.getInstance());
    }

    public final void clearCache() {
        this.errorCodes.clear();
    }

    /**
     * Returns 0 at once when the client reports it needs no Play services. Otherwise it checks the
     * cache for the exact version and then for any higher cached version that succeeded. Only if
     * neither exists does it ask the availability object.
     */
    public final int getClientErrorCode(@NonNull Context context, @NonNull ApiDescriptor.Client client) {
        ApiPreconditions.checkNotNull(context);
        ApiPreconditions.checkNotNull(client);
        int errorCode = 0;
        if (!client.requiresGooglePlayServices()) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        int cachedCode = this.errorCodes.get(minApkVersion, -1);
        if (cachedCode != -1) {
            return cachedCode;
        }
        // a higher cached version that succeeded also satisfies this one
        int index = 0;
        while (true) {
            if (index >= this.errorCodes.size()) {
                errorCode = -1;
                break;
            }
            int keyAt = this.errorCodes.keyAt(index);
            if (keyAt > minApkVersion && this.errorCodes.get(keyAt) == 0) {
                break;
            }
            index++;
        }
        if (errorCode == -1) {
            errorCode = this.availability.isGooglePlayServicesAvailable(context, minApkVersion);
        }
        this.errorCodes.put(minApkVersion, errorCode);
        return errorCode;
    }

    public ApkVersionResolver(@NonNull ApiAvailabilityBase availability) {
        this.errorCodes = new SparseIntArray();
        ApiPreconditions.checkNotNull(availability);
        this.availability = availability;
    }
}
