/*
 * Manages AES keys in the AndroidKeyStore together with a flag, kept in preferences, recording
 * that a biometric-bound key was permanently invalidated. The cipher getters load the store,
 * create a missing key when allowed, and return an AES/CBC/PKCS7 cipher initialised with the
 * caller's IV. A KeyPermanentlyInvalidatedException during init sets the flag, and while it is
 * set, later encrypt calls on API 24+ regenerate the key. RSA key-pair generation and conversion
 * of a public key to raw modulus-plus-exponent bytes go through LordaraProvider.
 */
package com.lordara.fido.utils;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.rsa.RSAPublicKeyImpl;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Enumeration;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import unnamed.Api24KeyCompat;

public class KeyManager {

    /**
     * When invalidatedByBiometricEnrollment is true, the key also requires user authentication
     * before it can be used. Calling this for an alias that already holds a key generates a new
     * key under that alias.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void generateAesKey(String keyName, boolean invalidatedByBiometricEnrollment) throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // 호출자가 지정한 IV를 사용하기 위해 무작위 암호화 요구를 해제함
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setRandomizedEncryptionRequired(false)
                .setUserAuthenticationRequired(invalidatedByBiometricEnrollment);

        // The enrollment-invalidation setter exists only from API 24, so older devices keep the
        // platform default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Api24KeyCompat.setInvalidatedByBiometricEnrollment(builder, invalidatedByBiometricEnrollment);
        }

        keyGenerator.init(builder.build());
        keyGenerator.generateKey();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static boolean checkKeyInvalidated(Context context) {
        // isKeyInvalidated -> 1. 설정값 반환, KeyPermanentlyInvalidatedException -> 2. 암호 객체를 초기화 할 때
        boolean invalidated = isKeyInvalidated(context);
        // The keystore is probed only while the stored flag is false; once true, it stays true
        // until setKeyInvalidated(context, false) is called.
        if (!invalidated) {
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                Cipher defaultCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
                Enumeration<String> aliases = keyStore.aliases();
                // Initialising a cipher with each alias is what surfaces
                // KeyPermanentlyInvalidatedException. Any other exception, such as a key that is
                // not AES, ends the scan and is only printed.
                while (aliases.hasMoreElements()) {
                    defaultCipher.init(Cipher.ENCRYPT_MODE, keyStore.getKey(aliases.nextElement(), null));
                }
            } catch (KeyPermanentlyInvalidatedException e) {
                setKeyInvalidated(context, invalidated = true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return invalidated;
    }

    /**
     * Expects the encoded bytes of a 2048-bit RSA public key. Such a modulus gives 257 bytes from
     * toByteArray, a zero sign byte plus 256, so copying from index 1 keeps exactly 256. With
     * exponent 65537 (bytes 01 00 01) the result is 259 bytes. A parse failure gives null, and a
     * smaller modulus makes arraycopy throw.
     */
    public static byte[] getDERPublicKey(byte[] publicKey) {
        try {
            RSAPublicKeyImpl pbk = new RSAPublicKeyImpl(publicKey);
            byte[] n = pbk.getModulus().toByteArray();
            byte[] e = pbk.getPublicExponent().toByteArray();
            byte[] DERKey = new byte[256 + e.length];
            System.arraycopy(n, 1, DERKey, 0, 256);
            System.arraycopy(e, 0, DERKey, 256, e.length);
            return DERKey;
        } catch (InvalidKeyException e) {
            Logger.d(KeyManager.class.getName(), "KeyManager.getDERPublicKey -> DER 공개키 생성 실패[Exception : " + e.getMessage() + "]");
            return null;
        }
    }

    public static boolean isKeyInvalidated(Context context) {
        // 생체인증키 무효화 여부 확인
        String b = PreferenceManager.getInstance(context.getApplicationContext()).getString("preference_key_bio_invalidated", "false");
        // Any stored value other than a case-insensitive "true" reads as false.
        return Boolean.parseBoolean(b);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean keystoreContainsAlias(String alias) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        return keyStore.containsAlias(alias);
    }

    /**
     * Every exception is swallowed, so deleting a missing alias or failing to load the store is
     * silent.
     */
    public static void keystoreDelete(String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(alias);
        } catch (Exception e) {
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void keystoreGenerateSecretKey(String alias) throws Exception {
        generateAesKey(alias, false);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static Cipher keystoreGetDecryptCipher(Context context, String alias, byte[] IV, boolean invalidatedByBiometricEnrollment) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // Only aliases containing "check" are created on demand here; any other alias must already
        // hold a key.
        if (alias.contains("check")) {
            if (!keyStore.containsAlias(alias)) {
                generateAesKey(alias, invalidatedByBiometricEnrollment);
            }
        }
        try {
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // IV must be the one used when the data was encrypted; for AES-CBC it is 16 bytes.
            cipher.init(Cipher.DECRYPT_MODE, keyStore.getKey(alias, null), new IvParameterSpec(IV));
            return cipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            // Records the invalidation before rethrowing, so later checks and encrypt calls see it
            // without probing the keystore.
            setKeyInvalidated(context, true);
            throw e;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static Cipher keystoreGetEncryptCipher(Context context, String alias, byte[] IV, boolean invalidatedByBiometricEnrollment) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // The flag check runs only on API 24+, matching checkKeyInvalidated. When the flag is set,
        // a fresh key replaces the old one, so earlier ciphertext under this alias can no longer
        // be decrypted.
        if (!keyStore.containsAlias(alias) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isKeyInvalidated(context))) {
            generateAesKey(alias, invalidatedByBiometricEnrollment);
        }

        Cipher defaultCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        // Randomised encryption was disabled at key generation, so this caller-supplied IV is
        // accepted.
        defaultCipher.init(Cipher.ENCRYPT_MODE, keyStore.getKey(alias, null), new IvParameterSpec(IV));
        return defaultCipher;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static SecretKey keystoreGetSecretKey(String alias) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return (SecretKey) keyStore.getKey(alias, null);
    }

    /**
     * Returns the public key at index 0 and the private key at index 1, or null when the provider
     * or generation fails.
     */
    public static Object[] rsaKeyGenerator() {
        try {
            KeyPairGenerator keyGenerator = KeyPairGenerator.getInstance("RSA", LordaraProvider.NAME);
            keyGenerator.initialize(2048);
            KeyPair pb = keyGenerator.generateKeyPair();
            return new Object[]{pb.getPublic(), pb.getPrivate()};
        } catch (Exception e) {
            Logger.d(KeyManager.class.getName(), "KeyManager.rsaKeyGenerator -> 사용자 키 쌍 생성 실패[Exception : " + e.getMessage() + "]");
            return null;
        }
    }

    public static void setKeyInvalidated(Context context, boolean invalidated) {
        // 생체인증키 무효화 여부 설정
        PreferenceManager.getInstance(context.getApplicationContext()).putString("preference_key_bio_invalidated", Boolean.toString(invalidated));
    }

    /**
     * Below API 24, only x decides.
     */
    public static void keystoreDelete(Context context, boolean x, String alias) {
        // x가 참이거나 생체인증키가 무효화된 경우에만 삭제
        if (x || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && KeyManager.isKeyInvalidated(context))) {
            KeyManager.keystoreDelete(alias);
        }
    }
}
