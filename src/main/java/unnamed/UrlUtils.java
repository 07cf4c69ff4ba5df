/*
 * Static helpers that use android.net.Uri to append query parameters to a URL string and to read a
 * URL's query into a map.
 */
package unnamed;

import kotlin.Pair;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;

@SuppressWarnings("unused")
public class UrlUtils {
    public UrlUtils() {
    }

    @SafeVarargs
    @NonNull
    public static String addQueryParams(@Nullable String url, Pair<String, String>... params) {
        // A null or empty url returns an empty string, not null, even when params are given.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // With no params, the input string is returned as is, skipping the Uri round trip.
        if (params.length == 0) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Pair<String, String> p : params) {
            // appendQueryParameter encodes the key and value and adds them after any existing
            // query, so a key that is already present appears twice.
            builder.appendQueryParameter(p.getFirst(), p.getSecond());
        }
        return builder.build().toString();
    }

    @NonNull
    public static HashMap<String, String> getQueryParamsFromUrl(String url) {
        // Always returns a map, which is empty for a null or empty url.
        HashMap<String, String> resultMap = new HashMap<>();
        if (!TextUtils.isEmpty(url)) {
            Uri uri = null;

            try {
                // The url is parsed as given and each value is decoded once by getQueryParameter,
                // so an encoded '&' or '=' inside a value stays part of that value.
                uri = Uri.parse(url);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (uri != null) {
                Iterator<String> keyIter = uri.getQueryParameterNames().iterator();

                while(keyIter.hasNext()) {
                    String k = keyIter.next();
                    // getQueryParameter returns only the first value for a name, so for a=1&a=2
                    // the map holds a=1.
                    String v = uri.getQueryParameter(k);
                    resultMap.put(k, v);
                }
            }
        }

        return resultMap;
    }
}
