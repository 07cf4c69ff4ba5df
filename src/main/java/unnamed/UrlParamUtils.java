/*
 * Static helpers for URL query strings. They parse a raw query into a key-sorted TreeMap and
 * encode or decode text as UTF-8, mapping null to an empty string. A percent encoder rewrites
 * URLEncoder output into RFC 3986 style.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.TreeMap;

public final class UrlParamUtils {
    public static final String UTF8 = "UTF8";

    public static TreeMap<String, String> getQueryParams(URI uri, boolean isDecode) {
        // Uses the raw, still-encoded query, so decoding happens only when isDecode is true.
        return getQueryParams(uri.getRawQuery(), isDecode);
    }

    public static String percentEncode(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Example: "a b*~" encodes to "a+b*%7E", and the loop turns it into "a%20b%2A~".
        String encoded = urlEncode(value);
        int focus = 0;
        int maxFocus = encoded.length();
        while (focus < maxFocus) {
            char ch = encoded.charAt(focus);
            if (ch == '*') {
                builder.append("%2A");
            } else if (ch == '+') {
                builder.append("%20");
            } else if (ch == '%' && focus + 2 < maxFocus && encoded.charAt(focus + 1) == '7' && encoded.charAt(focus + 2) == 'E') {
                builder.append('~');
                focus += 2;
            } else {
                builder.append(ch);
            }
            focus++;
        }
        return builder.toString();
    }

    public static TreeMap<String, String> getQueryParams(String rawQuery, boolean isDecode) {
        TreeMap<String, String> queryParamMap = new TreeMap<>();
        if (rawQuery == null) {
            return queryParamMap;
        }
        String[] pairs = rawQuery.split("&");
        for (String str : pairs) {
            // Example "a=1&b&c=2=3": a maps to 1, b to "", and c to "" because three parts are not
            // two; a repeated key keeps its last value.
            String[] split = str.split("=");
            if (split.length == 2) {
                if (isDecode) {
                    queryParamMap.put(urlDecode(split[0]), urlDecode(split[1]));
                } else {
                    queryParamMap.put(split[0], split[1]);
                }
            } else if (!TextUtils.isEmpty(split[0])) {
                if (isDecode) {
                    queryParamMap.put(urlDecode(split[0]), "");
                } else {
                    queryParamMap.put(split[0], "");
                }
            }
        }
        return queryParamMap;
    }

    public static String urlDecode(String sValue) {
        if (sValue == null) {
            return "";
        }
        try {
            return URLDecoder.decode(sValue, "UTF8");
        } catch (UnsupportedEncodingException e) {
            // The checked exception is rethrown unchecked so callers need not handle it.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String urlEncode(String sValue) {
        if (sValue == null) {
            return "";
        }
        try {
            return URLEncoder.encode(sValue, "UTF8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
