/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 text. Each encode or decode call first passes its key to setKey, which
 * stores the key and takes the IV from it. The call then builds a new Cipher from those fields.
 * The key and iv fields of the single instance from getInstance therefore always hold whatever the
 * most recent call set.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class AesCipher {
    /**
     * Volatile so that the double-checked lock in getInstance gives other threads a fully
     * constructed object.
     */
    public static volatile AesCipher instance;
    public String key = "";
    public String iv = "";

    public static AesCipher getInstance() {
        if (instance == null)
            synchronized (AesCipher.class) {
                if (instance == null)
                    instance = new AesCipher();
            }
        return instance;
    }

    // the IV is the first 16 characters of the key
    public final void setKey(String key) {
        this.key = key;
        // A key shorter than 16 characters throws StringIndexOutOfBoundsException here, before any
        // cipher work is done.
        iv = key.substring(0, 16);
    }

    public String doAesDecode(String str, String key)
            throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {

        // Null or empty text, or a null or empty key, skips the cipher and returns the input
        // unchanged.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(key)) {
            return str;
        }
        setKey(key);
        // Key bytes use the platform default charset and must total 16, 24 or 32 bytes, or init
        // throws InvalidKeyException. For example, a 16-character ASCII key gives AES-128, and
        // that same string is the IV.
        byte[] keyData = key.getBytes();
        SecretKeySpec secureKey = new SecretKeySpec(keyData, "AES");
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, secureKey, new IvParameterSpec(iv.getBytes("UTF-8")));
        byte[] byteStr = Base64.decodeBase64(str.getBytes());
        // A wrong key or corrupted input usually surfaces here as BadPaddingException.
        return new String(c.doFinal(byteStr), "UTF-8");
    }


    public String doAesEncode(String str, String key)
            throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {

        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(key)) {
            return str;
        }
        setKey(key);
        byte[] keyData = key.getBytes();
        SecretKeySpec secureKey = new SecretKeySpec(keyData, "AES");
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, secureKey, new IvParameterSpec(iv.getBytes()));
        byte[] encrypted = c.doFinal(str.getBytes("UTF-8"));
        // encodeBase64 with a single argument produces unchunked output, so the result has no line
        // breaks.
        return new String(Base64.encodeBase64(encrypted));

    }
}
