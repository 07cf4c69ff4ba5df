package unnamed;

/**
 * Watches cache status.
 */
public interface CacheListener2 {

  /**
   * The reason passed with an eviction; the onEviction method itself takes only the entry, so any
   * reason has to travel some other way.
   */
  enum EvictionReason {
    CACHE_FULL,
    CONTENT_STALE,
    USER_FORCED,
    CACHE_MANAGER_TRIMMED
  }
  /**
   * Called on cache hit.
   *
   * @param cacheEntry cache entry
   */
  void onHit(CacheEntry cacheEntry);

  /**
   * Called on cache miss.
   *
   * @param cacheEntry cache entry
   */
  void onMiss(CacheEntry cacheEntry);

  /**
   * Called on cache write attempt.
   *
   * @param cacheEntry cache entry
   */
  void onWriteAttempt(CacheEntry cacheEntry);

  /**
   * Called when we successfully write through the cache.
   *
   * @param cacheEntry cache entry
   */
  void onWriteSuccess(CacheEntry cacheEntry);

  /**
   * Called when the cache is emptied.
   */
  void onCleared();

  /**
   * Called when an exception occurs while reading from the cache.
   *
   * @param cacheEntry cache entry
   */
  void onReadException(CacheEntry cacheEntry);

  /**
   * Called when an exception occurs while writing to the cache.
   *
   * @param cacheEntry cache entry
   */
  void onWriteException(CacheEntry cacheEntry);

  /**
   * Called when an item is evicted from the cache.
   *
   * @param cacheEntry the CacheEntry for the evicted Item
   */
  void onEviction(CacheEntry cacheEntry);
}
