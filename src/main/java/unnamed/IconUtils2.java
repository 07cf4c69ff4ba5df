/*
 * Builds an adaptive-bitmap Icon whose image is loaded from a content URI.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class IconUtils2 {
    public static Icon toAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
