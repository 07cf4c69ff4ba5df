/*
 * Reads two cache metadata entries: a content length stored under "exo_len" and a redirect URI
 * stored under "exo_redir".
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

public final class CacheMetadataUtil {
   public static long getContentLength(CacheMetadata metadata) {
      // Returns -1 when no length has been stored.
      return metadata.get("exo_len", -1L);
   }

   @Nullable
   public static Uri getRedirectUri(CacheMetadata metadata) {
      String redirect = metadata.get("exo_redir", (String)null);
      Uri uri;
      // A missing entry gives null, not an empty Uri.
      if (redirect != null) {
         uri = Uri.parse(redirect);
      } else {
         uri = null;
      }

      return uri;
   }
}
