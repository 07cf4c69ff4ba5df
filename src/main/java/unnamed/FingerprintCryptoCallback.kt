/*
 * Callback that receives the CryptoObject once a fingerprint crypto step succeeds.
 */
package unnamed

import android.hardware.fingerprint.FingerprintManager

interface FingerprintCryptoCallback {
    fun onCryptoSucceeded(cryptoObject: FingerprintManager.CryptoObject)
}
