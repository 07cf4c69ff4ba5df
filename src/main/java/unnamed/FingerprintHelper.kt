/*
 * Prepares an AndroidKeyStore AES/CBC/PKCS7 key and a cipher for fingerprint authentication. The
 * object's init creates the shared `keyStore`, `keyGenerator` and `cipher` once, and each stays
 * null if its lookup fails. `isFingerprintEnrolled` checks for a secure lock screen with enrolled
 * fingerprints, and `isFingerprintUsable` adds a hardware check. `startFingerprintAuth` runs both
 * checks and generates the "default_key" key once per process, tracked by `keyGenerated`. It then
 * initialises the cipher for encryption with that key and hands it to the listener.
 */
package unnamed

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

object FingerprintHelper {
    /**
     * Every use goes through `?.`, so a null store makes key loading a no-op.
     */
    @JvmField
    var keyStore: KeyStore? = null
    @JvmField
    var keyGenerator: KeyGenerator? = null
    /**
     * This flag is only held in memory. It is set after key generation and cleared when cipher
     * setup fails, so the next call generates the key again.
     */
    @JvmField
    var keyGenerated: Boolean = false
    /**
     * The cipher is shared by all callers and re-initialised on each `startFingerprintAuth`.
     */
    @JvmField
    var cipher: Cipher? = null

    /**
     * Each lookup has its own try block, so one failure leaves the other fields set.
     */
    init {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: KeyStoreException) {
            // ignore
        }

        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        } catch (e: NoSuchAlgorithmException) {
            // ignore
        } catch (e: NoSuchProviderException) {
            // ignore
        }

        try {
            // This transformation must match the block mode and padding in the key spec below, or
            // cipher init with that key fails.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        } catch (e: NoSuchAlgorithmException) {
            // ignore
        } catch (e: NoSuchPaddingException) {
            // ignore
        }
    }

    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.M)
    @JvmStatic
    fun isFingerprintEnrolled(context: Context?): Boolean {
        //Marshmallow 버전 아래 또는 전달 받은 컨텍스트가 null 일 경우는 예외처리
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context == null) return false

        //핸드폰 디바이스에서 지문인식과 관련한 클래스를 가져옴
        val keyguardManager: KeyguardManager? = context.getSystemService(KeyguardManager::class.java)
        val fingerprintManager: FingerprintManager? = context.getSystemService(FingerprintManager::class.java)

        // If either system service is missing, the method returns false.
        if (keyguardManager != null && fingerprintManager != null) {
            try {
                // Both a secure keyguard and at least one enrolled fingerprint are required.
                if (keyguardManager.isKeyguardSecure && fingerprintManager.hasEnrolledFingerprints()) {
                    return true
                }
            } catch (e: Exception) {
                // An exception from these calls is printed, and the method falls through to false.
                e.printStackTrace()
            }
        }

        return false
    }

    @JvmStatic
    fun isFingerprintUsable(context: Context?): Boolean
    {
        // Hardware detection is only checked once enrollment has passed.
        val fingerprintEnrolled : Boolean = isFingerprintEnrolled(context)

        if(fingerprintEnrolled)
        {
            var fingerPrintDetected : Boolean = false

            if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //마쉬멜로 버전 이상인 경우만 실행 (지문인식 api는 마쉬멜로 버전 이상에서만 지원됨)
                var check: Int = 0

                val fingerprintManager: FingerprintManager? = context.getSystemService(FingerprintManager::class.java)
                if (fingerprintManager != null) {
                    try {

                        // `check` stays 0 when no hardware is reported or the call throws, which
                        // makes the result false.
                        if (!fingerprintManager.isHardwareDetected) {
                            check = 0
                        } else {
                            check = 1
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (check != 0) fingerPrintDetected = true
            }

            return fingerPrintDetected
        }

        return false
    }


    @JvmStatic
    fun startFingerprintAuth(context: Context?, listener: FingerprintAuthListener) {

        // `trust` stays true unless key loading or cipher init throws. It alone decides whether
        // the listener is called.
        var trust: Boolean = true

        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            SsgLogger.e(message = "ERROR : Fail startFingerPrintAuth...")
            return
        }

        //마쉬멜로 버전 이상인 경우만 실행 (지문인식 api는 마쉬멜로 버전 이상에서만 지원됨)
        val detected: Boolean = isFingerprintUsable(context)
        if (detected == false) {
            SsgLogger.e(message = "ERROR : Fail startFingerPrintAuth...")
            return
        }

        //핸드폰에서 지문인식 셋팅이 되어있지 않으면 진행하지 않는다.
        val enrolled: Boolean = isFingerprintEnrolled(context)
        if (!enrolled) {
            SsgLogger.e(message = "ERROR : Fail startFingerPrintAuth...")
            return
        }

        //KeyStore 로드 및 키 생성
        if (keyGenerated == false) {
            // The usable and enrolled checks are repeated here, and key generation also needs
            // `keyGenerated` to still be false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    //마쉬멜로 버전 이상인 경우만 실행 (지문인식 api는 마쉬멜로 버전 이상에서만 지원됨)
                    val detected: Boolean = isFingerprintUsable(context)

                    if (detected == true) {
                        val enrolled: Boolean = isFingerprintEnrolled(context)

                        if (enrolled == true && keyGenerated == false) {

                            // An AndroidKeyStore must be loaded with null before use.
                            keyStore?.load(null)

                            //키스토리에 입력된 키값을 변경한다. 빌더패턴을 이용한다.
                            /**
                             * 키스토리에는 알고리즘과 동일한 버전, 동일한 패딩이 설정되어야 한다.
                             * 그렇지 않을 경우 키를 만드는 과정에서 오류가 발생한다.
                             */

                            val builder = KeyGenParameterSpec.Builder(
                                "default_key",
                                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                            )
                                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                .setUserAuthenticationRequired(true)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

                            // The key requires user authentication. Generating under the same
                            // alias again replaces the earlier "default_key".
                            keyGenerator?.init(builder.build())
                            keyGenerator?.generateKey()

                            keyGenerated = true
                        }
                    }
                } catch (e: Exception) {
                    // On failure, `keyGenerated` stays false, so generation is retried on the next
                    // call.
                    e.printStackTrace()
                }
            }
        }

        //지문 센서 가동하는 부분
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                keyStore?.load(null)

                val key: Key? = keyStore?.getKey("default_key", null)
                // If no key exists, `key` is null and this cast throws. The catch below handles
                // it.
                val secretKey = key as SecretKey
                cipher?.init(Cipher.ENCRYPT_MODE, secretKey)
            } catch (e: Exception) {
                e.printStackTrace()
                trust = false
                // Clearing the flag forces the key to be regenerated on the next start.
                keyGenerated = false
            }
        }

        if (trust == true) {
            // A null cipher means the listener is never called, even when `trust` is true.
            cipher?.let { listener.onCipherReady(it, listener) }
        }
    }
}
