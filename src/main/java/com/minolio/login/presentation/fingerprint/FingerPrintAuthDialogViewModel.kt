/*
 * View model for a fingerprint dialog that checks whether fingerprint authentication can be used
 * and reads the app's display label.
 */
package com.minolio.login.presentation.fingerprint

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import com.minolio.login.presentation.base.BaseViewModel

class FingerPrintAuthDialogViewModel : BaseViewModel() {

    @TargetApi(Build.VERSION_CODES.M)
    @SuppressLint("MissingPermission")
    fun isFingerprintAuthAvailable(fingerprintManager: FingerprintManager?) =
        fingerprintManager?.run {
            // Returns false when the manager is null, no hardware is detected, or no fingerprint
            // is enrolled.
            isHardwareDetected && hasEnrolledFingerprints()
        } ?: false

    fun getAppName(context: Context?): String? =
        context?.run {
            try {
                packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(packageName, 8192)
                ) as String
            } catch (e: Exception) {
                // Any failure in the lookup or the String cast yields an empty string, and so does
                // a null context.
                e.printStackTrace()
                ""
            }
        } ?: ""
}
