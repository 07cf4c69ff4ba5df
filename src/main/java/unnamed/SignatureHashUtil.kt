/*
 * Builds a string that identifies the app's signing certificates. Each signature is hashed with
 * SHA-1 and Base64 encoded, and the results are joined with a colon. A failed package lookup or a
 * missing digest algorithm yields an empty string.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import androidx.annotation.VisibleForTesting
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHashUtil {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal const val DELIMITER = ":"

    @JvmStatic
    fun getCertificateHash(ctx: Context): String {
        try {
            val packageInfo = ctx.packageManager.getPackageInfo(
                ctx.packageName,
                PackageManager.GET_SIGNATURES
            )
            val signatures: Array<Signature> = packageInfo.signatures
            val certificateSB = StringBuilder()

            for (signature in signatures) {
                val digest = MessageDigest.getInstance("SHA1")
                digest.update(signature.toByteArray())
                // Flag 0 is Base64.DEFAULT, which adds a trailing newline to each encoded hash.
                val hashKey = Base64.encodeToString(digest.digest(), 0)
                certificateSB.append(hashKey).append(DELIMITER)
            }

            // Drops the delimiter after the last hash. With no signatures the builder stays empty
            // and nothing is trimmed.
            if (certificateSB.isNotEmpty()) {
                certificateSB.setLength(certificateSB.length - 1)
            }

            return certificateSB.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }
    }

}
