/*
 * Gives API 24+ code a single entry to the key spec builder's biometric-enrollment setting, so
 * callers reach that call only through this class.
 */
package unnamed;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import androidx.annotation.RequiresApi;

/**
 * Key generation calls that exist from API 24 on, kept apart so that older devices never load them.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public final class Api24KeyCompat {

    private Api24KeyCompat() {
    }

    /**
     * Returns the same builder so calls can chain; true makes the key unusable once a new
     * biometric is enrolled.
     */
    public static KeyGenParameterSpec.Builder setInvalidatedByBiometricEnrollment(
            KeyGenParameterSpec.Builder builder, boolean invalidateKey) {
        return builder.setInvalidatedByBiometricEnrollment(invalidateKey);
    }
}
