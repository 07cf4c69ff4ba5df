/*
 * Builds the in-memory image cache: an LRU counting cache weighed by each image's byte size,
 * registered for memory trimming before it is returned.
 */
package unnamed;

public class MemoryCacheFactory implements CacheFactory {
    @Override
    public CountingCache<ImageKey, CachedImage> create(ValueSupplier3<CacheParams> memoryCacheParamsSupplier, TrimmableRegistry memoryTrimmableRegistry, Cache.StatsTracker imageCacheStatsTracker, boolean areEntriesImmortal, boolean suppressBitmapPrefetchingSupplier, CountingCache.EntryObserver<ImageKey> entryStateObserver) {
        // Each entry's weight is the image's size in bytes as the image reports it.
        Weigher weigher = new Weigher<CachedImage>() {
            @Override
            public int getSizeInBytes(CachedImage value) {
                return value.getSizeInBytes();
            }
        };
        LruCountingCache cache = new LruCountingCache<>(weigher, imageCacheStatsTracker, memoryCacheParamsSupplier, entryStateObserver, areEntriesImmortal, suppressBitmapPrefetchingSupplier);
        // Registration happens before returning, so the cache can receive trim requests from the
        // registry for its whole lifetime.
        memoryTrimmableRegistry.registerMemoryTrimmable(cache);
        return cache;
    }
}
