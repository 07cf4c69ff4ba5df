/*
 * Wraps the platform fingerprint service for one authentication at a time. start stores a fresh
 * cancellation signal, stop cancels and clears it, and isCanceled reads that shared field. When
 * the device offers no fingerprint service, every query returns false and start does nothing.
 */
package com.lordara.fido.utils;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerPrint {

    public final FingerprintManager fingerprintManager;
    public CancellationSignal cancellationSignal;

    public FingerPrint(Context context) {
        // Null when the device has no fingerprint service, which is why every method checks it.
        this.fingerprintManager = context.getSystemService(FingerprintManager.class);
    }

    public boolean hasEnrolledFingerprints() throws SecurityException {
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Reports true before any start and after stop, because both leave the signal null.
     */
    public boolean isCanceled() {
        return cancellationSignal == null || cancellationSignal.isCanceled();
    }

    public boolean isHardwareDetected() throws SecurityException {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    /**
     * cryptoObject must be a FingerprintManager.CryptoObject or null, or the cast throws
     * ClassCastException. Each call replaces the stored signal, so stop only cancels the latest
     * one.
     */
    public void start(Object cryptoObject, FingerprintManager.AuthenticationCallback callback) throws SecurityException {
        if (fingerprintManager != null) {
            cancellationSignal = new CancellationSignal();
            fingerprintManager.authenticate((FingerprintManager.CryptoObject) cryptoObject, cancellationSignal, 0, callback, null);
        }
    }

    public void stop() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
