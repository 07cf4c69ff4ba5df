/*
 * Registers the given cache with the events object, then wraps it in a ListenedCache whose
 * listener forwards the key of each hit, miss and put to the matching MemoryCacheEvents callback.
 */
package unnamed;

public class MemoryCacheFactory2 {

    public static ListenedCache<CacheKey, ByteBufferWrapper> get(
            Cache<CacheKey, ByteBufferWrapper> cacheCache,
            final MemoryCacheEvents memoryCacheEvents
    ) {
        // The events object is given the plain cache, not the listening wrapper returned below.
        memoryCacheEvents.registerEncodedMemoryCache(cacheCache);
        return new ListenedCache<>(cacheCache, new CacheListener<CacheKey>() {

            @Override
            public void onCacheHit(CacheKey key) {
                memoryCacheEvents.onMemoryCacheHit(key);
            }

            @Override
            public void onCacheMiss(CacheKey key) {
                memoryCacheEvents.onMemoryCacheMiss(key);
            }

            @Override
            public void onCachePut(CacheKey key) {
                memoryCacheEvents.onMemoryCachePut(key);
            }
        });
    }

}
