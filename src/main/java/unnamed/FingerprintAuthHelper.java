/*
 * Sets up fingerprint authentication backed by an AES/CBC/PKCS7 key in the Android keystore. A
 * lazily created singleton looks up the keystore, key generator and cipher once.
 * startFingerPrintAuth then checks for hardware and enrolled fingerprints, creates the key on
 * first use and initialises the cipher for encryption. Only when all of that succeeds does it pass
 * the cipher to the listener to show the dialog. Failures are caught and printed or ignored, so
 * callers only see false or a dialog that never appears.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.fragment.app.FragmentManager;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.jetbrains.annotations.NotNull;

public class FingerprintAuthHelper {

    /** Shows the fingerprint dialog for the initialised cipher; the dialog reports to listener. */
    public interface FingerPrintDialogListener {
        void showFingerPrintDialog(FragmentManager fragmentManager, Cipher cipher, FingerPrintDialogListener listener);
    }

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to a half-built helper.
     */
    public static volatile FingerprintAuthHelper instance = null;
    public FragmentManager fragmentManager;
    public KeyStore keyStore;
    public KeyGenerator keyGenerator;
    public Cipher cipher;
    /**
     * Set only after generateKey returns and kept only in memory, so a new helper instance, for
     * example after a process restart, generates a key under the same alias again.
     */
    public boolean keyCreated;

    /**
     * createKey and initCipher both use this alias, so the key generated by one is the key the
     * other loads.
     */
    public final String keyAlias = "default_key";

    public FingerprintAuthHelper() {
        keyCreated = false;
        initKeyStore();
    }


    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two racing threads from each building a helper.
     */
    public static FingerprintAuthHelper getInstance() {
        if (instance == null) {
            synchronized (FingerprintAuthHelper.class) {
                if (instance == null) {
                    instance = new FingerprintAuthHelper();
                }
            }
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void initKeyStore() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
        }

        try {
            keyGenerator = KeyGenerator
                    .getInstance("AES", "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
        }

        try {
            cipher = Cipher
                    .getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC
                                 + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final boolean initCipher() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // The Android keystore must be loaded before getKey; it takes no input stream,
                // hence null.
                keyStore.load(null);
                // getKey returns null when the alias has never been generated, and cipher.init
                // then fails, so the method returns false.
                SecretKey key = (SecretKey) keyStore.getKey(keyAlias, null);
                cipher.init(Cipher.ENCRYPT_MODE, key);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void createKey(Context context) {
        try {
            // The key is generated only when the device is at API 23 or above, has fingerprint
            // hardware and has enrolled fingerprints; otherwise the method returns quietly and
            // keyCreated stays false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isHardwareDetected(context) && hasEnrolledFingerprints(context)) {
                if (!keyCreated) {
                    keyStore.load(null);

                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                            keyAlias,
                            KeyProperties.PURPOSE_ENCRYPT |
                                    KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(true)
                            .setEncryptionPaddings(
                                    KeyProperties.ENCRYPTION_PADDING_PKCS7);

                    keyGenerator.init(builder.build());
                    keyGenerator.generateKey();
                    // Because this runs only after generateKey succeeds, a failed attempt leaves
                    // the flag false and the next call tries again.
                    keyCreated = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasEnrolledFingerprints(Context context) {
        // Returns false for a null context, below API 23, when either system service is missing,
        // or when the query throws.
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            if (keyguardManager != null && fingerprintManager != null) {
                try {
                    // Requires a secure lock screen as well as enrolled fingerprints; either one
                    // alone gives false.
                    return keyguardManager.isKeyguardSecure() && fingerprintManager.hasEnrolledFingerprints();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.M)
    public boolean isHardwareDetected(Context context) {
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            if (fingerprintManager != null) {
                try {
                    return fingerprintManager.isHardwareDetected();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public boolean isSupportFingerPrint(Context context){
        // Both checks already return false below API 23, so this method needs no version check of
        // its own.
        return hasEnrolledFingerprints(context) && isHardwareDetected(context);
    }

    public void startFingerPrintAuth(@NotNull Context context, @NotNull FragmentManager fm, @NotNull FingerPrintDialogListener listener) {
        // The fragment manager is stored before any checks, so it is replaced even when no dialog
        // is shown.
        this.fragmentManager = fm;
        // The parameters are only annotated @NotNull, so the context is still checked for null
        // here.
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isHardwareDetected(context) && hasEnrolledFingerprints(context)) {
                // createKey repeats the hardware and enrolment checks itself before generating.
                if (!keyCreated) {
                    createKey(context);
                }

                // When the cipher cannot be initialised the listener is not called at all, so the
                // caller gets no signal that authentication did not start.
                if (initCipher()) {
                    listener.showFingerPrintDialog(fragmentManager, cipher, listener);
                }
            }
        }
    }

}
