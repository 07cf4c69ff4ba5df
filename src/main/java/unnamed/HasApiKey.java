/*
 * Marks a type that can return its non-null API key.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public interface HasApiKey<O extends ServiceApi.Options> {
    @RecentlyNonNull
    ApiKey<O> getApiKey();
}
