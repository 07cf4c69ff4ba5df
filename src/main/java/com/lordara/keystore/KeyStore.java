/*
 * Encrypts and decrypts byte arrays with a key source chosen by platform level: from Android M on,
 * an AES key in the Android Keystore; below it, white-box keys kept in shared preferences and run
 * through the native client. Only encrypt creates keys, on first use, so decrypt throws while no
 * key exists. Output is wrapped in the layout KeyStoreBlob.parse reads, and decrypt parses it
 * before any key lookup.
 */
package com.lordara.keystore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;

public class KeyStore {
    public KeyStore() {
    }

    /**
     * Its first two parts match the version bytes encrypt writes from its own "1.1.3" literal, the
     * only pair parse accepts.
     */
    public String getVersion() {
        return "1.1.3";
    }

    /**
     * Encrypts data.
     *
     * @param context the context
     * @param data the data
     */
    public static byte[] encrypt(final Context context, final byte[] data) throws Exception {
        final KeyStoreBlob keyStoreBlob;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Key key = AndroidKeyStoreHelper.loadKey();
            if (key == null) {
                // First use: create a 256-bit AES key for CBC with PKCS7 padding under the alias
                // loadKey reads, then fetch it through loadKey.
                SecureRandom r = SecureRandom.getInstance("SHA1PRNG");
                KeyGenerator keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                KeyGenParameterSpec.Builder keyGenParameterSpecBuilder = new KeyGenParameterSpec.Builder("com.lordara.keystore", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
                keyGenParameterSpecBuilder.setBlockModes(KeyProperties.BLOCK_MODE_CBC);
                keyGenParameterSpecBuilder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
                keyGenParameterSpecBuilder.setKeySize(256);
                keyGen.init(keyGenParameterSpecBuilder.build(), r);
                keyGen.generateKey();
                key = AndroidKeyStoreHelper.loadKey();
            }

            // Checked after key creation, so a null input still leaves a new key behind.
            if (data == null) {
                throw new Exception("Data does not exist.");
            }

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // No IV is passed, so the cipher picks a random one, which must be read back and
            // stored because decrypt needs it.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] iv = cipher.getIV();
            byte [] encryptedData = cipher.doFinal(data);
            keyStoreBlob = new KeyStoreBlob();
            keyStoreBlob.setIv(iv);
            keyStoreBlob.setEncryptedData(encryptedData);
        } else {
            byte[] encKey = WhiteBoxKeyHolder.loadEncryptKey(context);
            if (encKey == null) {
                // Both white-box keys are generated together and stored as Base64 under the names
                // WhiteBoxKeyHolder reads, so decrypt can later find the decrypt key.
                SharedPreferences prefs = context.getSharedPreferences("com.lordara.keystore", Context.MODE_PRIVATE);
                byte[][] keys = {
                        WhiteBoxKeyHolder.wbClient.generateEncryptKey(context),
                        WhiteBoxKeyHolder.wbClient.generateDecryptKey(context)};
                final SharedPreferences.Editor edit = prefs.edit();
                edit.putString("wek", Base64.encodeToString(keys[0], Base64.DEFAULT));
                edit.putString("wdk", Base64.encodeToString(keys[1], Base64.DEFAULT));
                // apply() updates the in-memory preferences at once, so the reload below sees the
                // new keys.
                edit.apply();
                encKey = WhiteBoxKeyHolder.loadEncryptKey(context);
            }

            if (data == null) {
                throw new Exception("Data does not exist.");
            }

            // A fresh 16-byte random IV per call, passed to the native client as its seed.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] encryptedData = WhiteBoxKeyHolder.wbClient.encryptData(context, encKey, iv, data);
            keyStoreBlob = new KeyStoreBlob();
            keyStoreBlob.setIv(iv);
            keyStoreBlob.setEncryptedData(encryptedData);
        }

        // Layout: 4 header bytes, 2 version bytes, 4-byte big-endian IV length, IV, 4-byte
        // big-endian data length, data; a 16-byte IV with 32 bytes of ciphertext gives
        // 4+2+4+16+4+32 = 62 bytes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.write(keyStoreBlob.getVersionInfo());
        String[] tokens = "1.1.3".split("\\.");
        baos.write(new byte[]{Byte.parseByte(tokens[0]), Byte.parseByte(tokens[1])});
        baos.write(ByteBuffer.allocate(4).putInt(keyStoreBlob.getIv().length).array());
        baos.write(keyStoreBlob.getIv());
        baos.write(ByteBuffer.allocate(4).putInt(keyStoreBlob.getEncryptedData().length).array());
        baos.write(keyStoreBlob.getEncryptedData());
        return baos.toByteArray();
    }

    /**
     * Decrypt data.
     *
     * @param context the context
     * @param data the data
     * @return The decrypted data.
     */
    public static byte[] decrypt(Context context, byte[] data) throws Exception {
        final KeyStoreBlob keyStoreBlob = new KeyStoreBlob();
        keyStoreBlob.parse(data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Key key = AndroidKeyStoreHelper.loadKey();
            if (key == null) {
                throw new Exception("Key does not exist.");
            }

            final byte[] iv = keyStoreBlob.getIv();
            if (iv == null) {
                throw new Exception("IV does not exist.");
            }

            final byte[] encryptedData = keyStoreBlob.getEncryptedData();
            if (encryptedData == null) {
                throw new Exception("Encrypted data does not exist.");
            }

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // CBC decryption needs the IV used at encryption, taken from the blob.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            return cipher.doFinal(encryptedData);
        } else {
            byte[] decKey = WhiteBoxKeyHolder.loadDecryptKey(context);
            if (decKey == null) {
                throw new Exception("Key does not exist.");
            }

            final byte[] iv = keyStoreBlob.getIv();
            if (iv == null) {
                throw new Exception("IV does not exist.");
            }

            final byte[] encryptedData = keyStoreBlob.getEncryptedData();
            if (encryptedData == null) {
                throw new Exception("Encrypted data does not exist.");
            }

            // The client returns null instead of throwing when its return code is not success.
            return WhiteBoxKeyHolder.wbClient.decryptData(context, decKey, iv, encryptedData);
        }
    }

    /**
     * Checks data is encrypted.
     *
     * @param data the data
     * @return true if the data is encrypted, false otherwise.
     */
    public static boolean isEncrypted(byte[] data) {
        // Any parse exception, including for null or truncated input, yields false; true only
        // means the layout parsed, not that decryption will succeed.
        try {
            new KeyStoreBlob().parse(data);
            return true;
        } catch (Exception e) {
            // not in a known format
        }

        return false;
    }
}
