/*
 * Looks up header values in a map keyed by a Uri's string form, where each entry holds a map from
 * header key to value.
 */
package unnamed;

import android.net.Uri;

import androidx.collection.SimpleArrayMap;

public final class UriHeaderStore {
    public final SimpleArrayMap<String, SimpleArrayMap<String, String>> headersByUri;

    public UriHeaderStore(SimpleArrayMap<String,
        SimpleArrayMap<String, String>> headersByUri) {
        this.headersByUri = headersByUri;
    }

    public final String getHeader(Uri uri, String headerNamespace,
        String headerKeyPrefix, String headerKey) {
        if (uri != null) {
            String uriStr = uri.toString();
            SimpleArrayMap<String, String> headers = this.headersByUri.get(uriStr);
            if (headers == null) {
                return null;
            }
            // Namespace and prefix are ignored; String.valueOf turns a null key into the string
            // "null".
            return headers.get(String.valueOf(headerKey));
        }
        return null;
    }
}
