/*
 * Both steps first check that the fragment's screen is still live, so a cipher or a result that
 * arrives after the screen has gone is dropped without effect.
 */
package unnamed

import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import androidx.annotation.RequiresApi
import javax.crypto.Cipher

/**
 * Runs the fingerprint login of the id/password screen: FingerprintHelper.startFingerprintAuth
 * hands it the initialised cipher, it shows FingerprintAuthDialogFragment with that cipher, and
 * the dialog's callback (FingerprintAuthCallback) reports the authenticated crypto object back
 * here, which starts the fragment's token login as a "BIO" login.
 */
class FingerprintAuthListener(private val fragment: IdPwdLoginFragment) : FingerprintCryptoCallback {

    /**
     * [listener] is the callback that the dialog reports to (FingerprintHelper passes this one).
     * Nothing is shown once the screen has gone.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun onCipherReady(cipher: Cipher, listener: FingerprintAuthListener) {
        if (!fragment.isLiveScreen()) return
        FingerprintAuthDialogFragment().apply {
            setCryptoObject(FingerprintManager.CryptoObject(cipher))
            setAuthCallback(listener)
            // The dialog gets two listeners: the auth callback for the result and the fragment's
            // tracker.
            this.listener = fragment.tracker
        }.show(fragment.childFragmentManager, TAG)
    }

    override fun onCryptoSucceeded(cryptoObject: FingerprintManager.CryptoObject) {
        if (!fragment.isLiveScreen()) return
        // The crypto object is not read here; success alone starts the fragment's login.
        fragment.onFingerprintAuthenticated()
    }

    companion object {
        /**
         * Tag of the dialog in the fragment's child fragment manager.
         */
        private const val TAG = "FingerprintAuthDialogFragment"
    }
}
