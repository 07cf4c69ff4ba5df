/*
 * Read-only accessors for a cache key, resource id, three long sizes, an eviction reason and an
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface CacheEntry {

    CacheKey3 getCacheKey();

    String getResourceId();

    long getCacheSize();

    long getItemSize();

    long getCacheLimit();

    CacheListener.EvictionReason getEvictionReason();

    IOException getException();
}
