/*
 * Static helper that passes an authenticator bitmask to the platform BiometricManager and returns
 * its status code unchanged.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

public final class BiometricAuthHelper {
    public BiometricAuthHelper() {
    }

    public static int canAuthenticate(BiometricManager biometricManager, int authenticators) {
        return biometricManager.canAuthenticate(authenticators);
    }
}
