package unnamed;

/**
 * A generic memory cache for image references.
 */
public interface MemoryCache2<K, V> extends Trimmable, DebugDataProvider {
    /**
     * Caches a Closeable Reference with given key.
     *
     * <p>Returns a new Closeable Reference that should be used going forward for this particular
     * mapping.
     */
    CloseableReference<V> cache(K key, CloseableReference<V> valueRef);

    /**
     * Checks whether there is a mapping with given key.
     */
    boolean contains(K key);

    /**
     * Checks whether the cache has any key that returns true from the predicate.
     */
    boolean contains(Predicate2<K> keyMatcher);

    /**
     * Gets a reference for the given key.
     */
    CloseableReference<V> get(K key);

    /**
     * Invalidates all the entries matching given predicate.
     *
     * @return Count of the matched entries.
     */
    int removeAll(Predicate2<K> predicate);

    /**
     * Trims the cache for the given trim level.
     */
    @Override
    void trim(MemoryTrimLevel trimLevel);

    /**
     * Get the count of the cache.
     */
    int getCount();

    /**
     * Get the memory usage in bytes of the cache.
     */
    int getSizeInBytes();

    /**
     * Used by clients to treat the cache elements as inspectable.
     */
    V inspect(K key);

    /**
     * Probe for the key existence of this cache.
     */
    void probe(K key);

    /**
     * Returns debug information about the cache.
     */
    @Override
    String getDebugData();

    /**
     * Trim provider
     */
    interface TrimRatioProvider {
        /**
         * Returns the share of the cache to trim for the given level, as a ratio.
         */
        double getTrimRatio(MemoryTrimLevel trimLevel);
    }
}
