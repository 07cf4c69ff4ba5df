/*
 * Looks up a value by string key and may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ValueLookup {
   @Nullable
   LookupResult get(String str);
}
