package unnamed;

import android.hardware.biometrics.BiometricPrompt;

/**
 * Static access to {@link BiometricPrompt.AuthenticationResult}.
 */
public final class BiometricResultCompat {
    /**
     * Delegates to {@link BiometricPrompt.AuthenticationResult#getAuthenticationType()}.
     */
    public static int getAuthenticationType(BiometricPrompt.AuthenticationResult result) {
        // Only newer Android releases have this method, so callers must check the platform version
        // first.
        return result.getAuthenticationType();
    }
}
