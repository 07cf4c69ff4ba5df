/*
 * Converts between byte arrays and URL-safe Base64 text by translating to and from the standard
 * alphabet that the Base64Util superclass handles. Decoding turns '-' and '_' back into '+' and
 * '/' and restores padding before decoding. Encoding strips padding and swaps those characters
 * out. Failures are logged, and decoding then returns null while encoding returns an empty string.
 */
package com.lordara.fido.utils;

import android.annotation.TargetApi;

import com.lordara.cryptox.util.Base64Util;

import java.nio.charset.StandardCharsets;

public class Base64 extends Base64Util {
    public static final String logTag = Base64.class.getName();

    public Base64() {
    }

    /**
     * Base64Url 디코딩
     * @param base64UrlString 디코딩할 base64 url string
     * @return 디코딩 데이터
     */
    @TargetApi(19)
    public static byte[] decodeUrl(String base64UrlString) {
        byte[] result = null;

        // replaceAll works on regexes, and "\\+" in the replacement produces a literal plus sign.
        base64UrlString = base64UrlString.replaceAll("-", "\\+");
        base64UrlString = base64UrlString.replaceAll("_", "/");
        // Restores the padding that URL-safe text omits: a length remainder of 2 needs "==" and a
        // remainder of 3 needs "=". For example, "QUI" (length 3) becomes "QUI=". A remainder of 1
        // gets no padding.
        switch (base64UrlString.length() % 4) {
            case 0:
                break;
            case 2:
                base64UrlString += "==";
                break;
            case 3:
                base64UrlString += "=";
                break;
        }

        try {
            result = Base64Util.decode(base64UrlString.getBytes(StandardCharsets.UTF_8));
        } catch (Exception exception) {
            Logger.d(logTag, "Base64.decodeUrl -> Base64Url 디코딩 에러[Exception : " + exception.getMessage() +"]");
        }
        return result;
    }

    /**
     * Base64Url 인코딩
     * @param rawData 인코딩할 데이터
     * @return 인코딩한 base64 url string
     */
    public static String encodeUrl(byte[] rawData) {
        String base64UrlString = "";

        try {
            base64UrlString = new String(Base64Util.encode(rawData, false), StandardCharsets.UTF_8);
            base64UrlString = base64UrlString.replaceAll("=", "");
            // '+' must be escaped because it is a regex quantifier; '=' and '/' need no escaping.
            base64UrlString = base64UrlString.replaceAll("\\+", "-");
            base64UrlString = base64UrlString.replaceAll("/", "_");
        } catch (Exception exception) {
            Logger.d(logTag, "Base64.encodeUrl -> Base64Url 인코딩 에러[Exception : " + exception.getMessage() +"]");
        }

        return base64UrlString;
    }
}
