/*
 * Drives the fingerprint dialog's views from system authentication callbacks. Error, failure and
 * help all show the same fail title, built from the owner's app name or the view model's fallback
 * name. Each shows its own message and the fail icon. An error also cancels authentication after
 * 1600 ms. Success forwards the crypto object, then dismisses.
 */
package unnamed

import android.hardware.fingerprint.FingerprintManager
import android.os.Handler
import android.os.Looper

class FingerprintAuthCallback(
    private val owner: FingerprintAuthDialogFragment
) : FingerprintManager.AuthenticationCallback() {

    companion object {
        // static 함수
        private fun resetIndicator(dialog: FingerprintAuthDialogFragment) {
            dialog.cancelAuthentication()
        }
    }

    /**
     * Skipped when the owner is already cancelled, so a cancel does not repaint the dialog as
     * failed or schedule another cancel.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        if (!owner.isCancelled) {
            owner.binding.thirdText.text = String.format(
                owner.getString(R.string.fingerprint_titile_fail),
                owner.appName?.takeIf { it.isNotEmpty() } ?: owner.viewModel.getAppName(owner.context)
            )
            owner.binding.secondText.text = errString
            owner.binding.icon.setImageResource(R.drawable.fingerprint_fail)

            // Posted to the main looper so the view stays in the failed state for 1600 ms before
            // the delayed cancelAuthentication runs.
            Handler(Looper.getMainLooper()).postDelayed({
                resetIndicator(owner)
            }, 1600L)
        }
    }

    override fun onAuthenticationFailed() {
        owner.binding.thirdText.text = String.format(
            owner.getString(R.string.fingerprint_titile_fail),
            owner.appName?.takeIf { it.isNotEmpty() } ?: owner.viewModel.getAppName(owner.context)
        )
        owner.binding.secondText.text = owner.getString(R.string.fingerprint_not_recognized)
        owner.binding.icon.setImageResource(R.drawable.fingerprint_fail)
    }

    override fun onAuthenticationHelp(helpId: Int, helpString: CharSequence) {
        owner.binding.thirdText.text = String.format(
            owner.getString(R.string.fingerprint_titile_fail),
            owner.appName?.takeIf { it.isNotEmpty() } ?: owner.viewModel.getAppName(owner.context)
        )
        owner.binding.secondText.text = helpString
        owner.binding.icon.setImageResource(R.drawable.fingerprint_fail)
    }

    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
        // The success callback runs only when both the crypto object and authCallback are
        // non-null, but the dialog is dismissed either way.
        owner.cryptoObject?.let { owner.authCallback?.onCryptoSucceeded(it) }
        owner.dismiss()
    }
}
