/*
 * Turns keypad input back into characters and checks entered secrets against simple pattern rules.
 * init stores a mode and a seed in static fields that decrypt and deriveKey read, so it must run
 * before decrypt. In NFILTER mode, decrypt treats the input as hex AES ciphertext and decrypts it
 * with a key derived from the seed through MD5, XOR, AND and OR steps; otherwise it returns the
 * input characters unchanged. The pattern checks then inspect the resulting char array.
 */
package com.lordara.fido.utils;

import com.lordara.cryptox.Cipher;
import com.lordara.cryptox.SecretKey;
import com.lordara.cryptox.SecretKeyFactory;
import com.lordara.cryptox.spec.SecretKeySpec;
import com.lordara.cryptox.util.Base64Util;
import com.lordara.provider.crypto.LordaraProvider;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyPad {

    public static final int NFILTER = 1;

    public static int enabled = 0;
    public static String seed = null;

    /**
     * Output length is the shorter of the two default-charset byte arrays; for example, "AB" and
     * "a" give one byte, 0x41 ^ 0x61 = 0x20.
     */
    public static byte[] xorStrings(String message, String hashcash) {
        byte[] messageStrBytes = message.getBytes();
        byte[] hashcashStrBytes = hashcash.getBytes();
        int i = 0;
        byte[] b = new byte[Math.min(messageStrBytes.length, hashcashStrBytes.length)];

        for (i = 0; i < messageStrBytes.length && i < hashcashStrBytes.length; i++) {
            b[i] = (byte) (messageStrBytes[i] ^ hashcashStrBytes[i]);
            Integer.toHexString(messageStrBytes[i] & 0xff);
            Integer.toHexString(hashcashStrBytes[i] & 0xff);
            Integer.toHexString(b[i] & 0xff);
        }
        return b;
    }

    /**
     * Output length is that of the longer input, and positions beyond the shorter input stay 0;
     * for example, {0x0F} and {0xF0, 0x01} give {0xFF, 0x00}.
     */
    public static byte[] orBytes(byte[] onepiece, byte[] secondpiece) {
        byte[] b = new byte[Math.max(onepiece.length, secondpiece.length)];
        int i = 0;

        for (i = 0; i < onepiece.length && i < secondpiece.length; i++) {
            b[i] = (byte) (onepiece[i] | secondpiece[i]);
        }
        return b;
    }

    /**
     * Sized like orBytes: the tail past the shorter input is 0, not copied.
     */
    public static byte[] andBytes(byte[] onepiece, byte[] secondpiece) {
        byte[] b = new byte[Math.max(onepiece.length, secondpiece.length)];
        int i = 0;

        for (i = 0; i < onepiece.length && i < secondpiece.length; i++) {
            b[i] = (byte) (onepiece[i] & secondpiece[i]);
        }
        return b;
    }

    /**
     * Needs init to have set a seed of at least 72 characters, since nine 8-character pieces are
     * cut from it. A null seed throws NullPointerException and a shorter one throws
     * StringIndexOutOfBoundsException. The result is always 32 lowercase hex characters.
     */
    public static String deriveKey() throws Exception {
        String keypadData = KeyPad.seed;
        int i = 0;

        String cipherKey96 = "";
        MessageDigest md = null;

        /* 암호키 생성 */
        // 1-1. md5(seed) 16진 문자열
        md = MessageDigest.getInstance("MD5");
        md.update(keypadData.getBytes());
        byte[] mb3 = md.digest();
        StringBuffer keypadDatamd5 = new StringBuffer();
        for (byte b3 : mb3) {
            // Adding 0x100 before formatting and dropping the first digit keeps a leading zero:
            // 0x05 becomes "105", then "05".
            keypadDatamd5.append(Integer.toString((b3 & 0xff) + 0x100, 16).substring(1));
        }

        // 1-2. xor(1-1. 결과, seed)
        byte[] xorString = xorStrings(keypadDatamd5.toString(), keypadData);
        // Holds at most 32 bytes, the length of the MD5 hex string, however long the seed is.
        String keyString = new String(xorString);

        // 1-3. seed를 64bit 단위로 9등분
        int pieceLen = 8; /* 1 byte * 8 => 8 Byte = 64 Bit */
        int piece = 9; /* 9 pieces */
        String[] string_piece_array = new String[piece];
        String str = new String(KeyPad.seed);

        for (int i1 = 0; i1 < piece; i1++) {
            string_piece_array[i1] = str.substring(0, pieceLen);
            str = str.substring(pieceLen);
        }

        // 1-4. 나누어진 조각 and, or 연산
        byte[] b0 = null;
        byte[] b1 = null;
        byte[] b2 = null;
        byte[] b3 = null;
        // Only the even indexes 0 to 6 have cases, combining pieces 0 and 1 and pieces 2 and 3
        // with AND, and pieces 4 and 5 and pieces 6 and 7 with OR.
        for (i = 0; i < piece; i++) {
            switch (i) {
                case 0:
                    b0 = andBytes(string_piece_array[0].getBytes(), string_piece_array[0 + 1].getBytes());
                    break;
                case 2:
                    b1 = andBytes(string_piece_array[i].getBytes(), string_piece_array[i + 1].getBytes());
                    break;
                case 4:
                    b2 = orBytes(string_piece_array[i].getBytes(), string_piece_array[i + 1].getBytes());
                    break;
                case 6:
                    b3 = orBytes(string_piece_array[i].getBytes(), string_piece_array[i + 1].getBytes());
                    break;
            }
        }

        // 1-5. md5(xor(and + and, or + or))
        byte[] b4 = xorStrings(new String(andBytes(b0, b1)), new String(orBytes(b2, b3)));
        String strMd5 = md5Hex(b4);
        byte[] keyStringBytes = strMd5.getBytes();
        String xorKey = new String(keyStringBytes);

        final String XOR_KEY2_VALUE = "95428f9e76bc7c50532c582d097b23b7";
        byte[] keyString2Bytes = XOR_KEY2_VALUE.getBytes();

        // Combines the seed-derived string from step 1-2 with the hex digest of the pieces, again
        // truncated to the shorter length, which is 32 bytes.
        byte[] b5 = xorStrings(keyString, xorKey);
        String k = new String(keyString2Bytes);
        // The fixed constant is XORed with that result and hashed once more, giving the final hex
        // key.
        String hashResult = md5Hex(xorStrings(k, new String(b5)));
        cipherKey96 = hashResult.toString();
        return cipherKey96;
    }

    /**
     * Returns the MD5 digest of src as 32 lowercase hex characters.
     */
    public static String md5Hex(byte[] src) throws Exception {
        MessageDigest md = null;
        StringBuffer sb = new StringBuffer();

        md = MessageDigest.getInstance("MD5");
        md.update(src);

        byte[] b = md.digest();
        for (byte b1 : b) {
            sb.append(Integer.toString((b1 & 0xff) + 0x100, 16).substring(1));
        }

        return sb.toString();
    }

    /**
     * Overwrites shared static state, so each call affects every following decrypt.
     */
    public static void init(int mode, String seed) {
        KeyPad.enabled = mode;
        KeyPad.seed = seed;
    }

    /**
     * Slides a window of the JSON "length" value over chars, hashes each window with salt slt via
     * Crypto.hash, Base64-encodes the hash and compares it case-insensitively with "hashData",
     * stopping at the first match. For 6 chars and length 4 it tries offsets 0, 1 and 2; a length
     * above chars.length tries nothing and returns false. Missing keys throw JSONException.
     */
    public static boolean isHashMatching(char[] chars, String slt, JSONObject jsonObject) throws JSONException, IOException {
        boolean ret = false;

        String sHash = jsonObject.getString("hashData");
        int chaLen = chars.length;
        int cnt = jsonObject.getInt("length");
        for (int i = 0; i <= chaLen - cnt; i++) {
            char[] tmp = Arrays.copyOfRange(chars, i, i + cnt);

            byte[] a = Crypto.hash(slt, new String(tmp).getBytes());
            byte[] b = Base64Util.encode(a, false);

            String sB = new String(b);

            //for verify dataHash
            if (sHash.toLowerCase().equals(sB.toLowerCase())) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    public static char[] decrypt(String src) {
        // Any other mode returns src unchanged as characters, and a null src then throws.
        if (KeyPad.enabled == NFILTER) {
            char[] dec = null;

            try {
                // The 32 hex characters become a 32-byte AES key through default-charset getBytes.
                String key = deriveKey();
                SecretKey keySpec = SecretKeyFactory.getInstance("AES", LordaraProvider.NAME).generateSecret(new SecretKeySpec(key.getBytes(), "AES"));

                Cipher cipher = Cipher.getInstance("AES");
                // 복호화 모드
                cipher.init(2, keySpec);

                int i = 0;
                // Every two hex characters give one byte, so "0aff" becomes {0x0A, 0xFF}, and an
                // odd final character is dropped. A null or empty src leaves srcb null.
                byte[] srcb = (src == null || src.length() == 0) ? null : new byte[src.length() / 2]; // 2 bytes = 1hex

                for (i = 0; srcb != null && i < srcb.length; i++) {
                    int val = Integer.parseInt(src.substring(i * 2, i * 2 + 2), 16);
                    srcb[i] = (byte) val;
                }

                // Any failure here or above, including bad hex or a wrong key, is printed and
                // makes the method return null.
                byte[] tmpb = cipher.doFinal(srcb);

                dec = new char[tmpb.length];
                for (i = 0; i < tmpb.length; i++) {
                    // Each byte is cast straight to a char, so ASCII bytes map one to one, e.g.
                    // 0x41 to 'A'.
                    dec[i] = (char) tmpb[i];

                    //delete sensitive data
                    tmpb[i] = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return dec;
        } else {
            return src.toCharArray();
        }
    }

    /**
     * True when some run of limitCount identical characters exists, e.g. "1112" with limitCount 3
     * at offset 0. A limitCount of 1 or less, or input shorter than limitCount, gives false.
     */
    public static boolean isContinuous(char[] chars, int limitCount) {

        if (limitCount <= 1)
            return false;

        boolean isContinuous = false;
        int tmpCnt = 0;
        int chaLen = chars.length;
        int i = 0;

        for (i = 0; i <= chaLen - limitCount; i++) {
            tmpCnt = 0;

            for (int j = i + 1; j < i + limitCount; j++) {
                if (chars[i] == chars[j]) {
                    tmpCnt++;

                    if (tmpCnt == limitCount - 1) {
                        isContinuous = true;
                        break;
                    }
                } else {
                    // A mismatch ends this start position, so only adjacent equal characters
                    // count.
                    break;
                }
            }

            if (isContinuous) {
                break;
            }
        }

        return isContinuous;
    }

    /**
     * Unlike isContinuous, the matches need not be adjacent: a character counts if it appears
     * limitCount times from its position to the end, e.g. "1a1b1" with limitCount 3. Start
     * positions stop at length minus limitCount.
     */
    public static boolean isRepeated(char[] chars, int limitCount) {

        if (limitCount <= 1)
            return false;

        boolean isRepeated = false;
        int tmpCnt = 0;
        int chaLen = chars.length;
        int i = 0;
        for (i = 0; i <= chaLen - limitCount; i++) {
            tmpCnt = 0;

            for (int j = i + 1; j < chaLen; j++) {
                if (chars[i] == chars[j]) {
                    tmpCnt++;

                    if (tmpCnt == limitCount - 1) {
                        isRepeated = true;
                        break;
                    }
                }
            }

            if (isRepeated) {
                break;
            }
        }
        return isRepeated;
    }

    /**
     * True when all limitCount - 1 adjacent steps in some window are +1, or all are -1, by char
     * code. "abc" and "cba" pass with limitCount 3, while "aba" fails because its one up step and
     * one down step are counted separately.
     */
    public static boolean isSequential(char[] chars, int limitCount) {

        if (limitCount <= 1)
            return false;

        boolean isSequential = false;
        int uTmpCnt = 0;
        int dTmpCnt = 0;
        int chaLen = chars.length;
        int i = 0;

        for (i = 0; i <= chaLen - limitCount; i++) {
            uTmpCnt = 0;
            dTmpCnt = 0;
            for (int j = i; j < i + limitCount - 1; j++) {
                //연속성 확인(UP)
                if (chars[j] + 1 == chars[j + 1]) {
                    uTmpCnt++;

                    if (uTmpCnt == limitCount - 1) {
                        isSequential = true;
                        break;
                    }
                    //연속성 확인(DOWN)
                } else if (chars[j] - 1 == chars[j + 1]) {
                    dTmpCnt++;

                    if (dTmpCnt == limitCount - 1) {
                        isSequential = true;
                        break;
                    }
                }
            }

            if (isSequential) {
                break;
            }
        }
        return isSequential;
    }
}
