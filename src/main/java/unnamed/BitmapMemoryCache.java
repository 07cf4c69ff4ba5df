package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

import java.util.Map;

/**
 * Memory cache that keeps references to cached values and tracks their usage.
 */
public interface BitmapMemoryCache<K, V> extends MemoryCache2<K, V>, MemoryTrimmable {

  /** A callback listener for calling on cache exclusivity changes */
  interface ExclusivityObserver<K> {
    /**
     * Called when a relevant entry's exclusivity has changed.
     *
     * @param key - Entry's key
     * @param isExclusive true if exclusive, false if non-exclusive
     */
    public void onExclusivityChanged(K key, boolean isExclusive);
  }

  /**
   * Caches the given key-value pair.
   *
   * @param key The key to cache by
   * @param value The value of the key
   */
  @Override
  CloseableReference<V> cache(K key, CloseableReference<V> value);

  /**
   * Caches the given key-value pair.
   *
   * @param key The key to cache by
   * @param value The value of the key
   * @param onExclusivityChanged Exclusivity callback listener to set in created cache entry
   */
  CloseableReference<V> cache(
      K key, CloseableReference<V> value, ExclusivityObserver<K> onExclusivityChanged);

  /**
   * Removes all elements from the cache that match a certain predicate.
   *
   * @param predicate A predicate to test all entries with, a match means removal
   * @return The number of entries removed from the cache.
   */
  @Override
  int removeAll(Predicate2<K> predicate);

  /**
   * Checks if there is at least one value that satisfies the matcher in the cache.
   *
   * @param matcher A predicate to test all entries against
   */
  @Override
  boolean contains(Predicate2<K> matcher);

  /** @return True if the given key is contained in the cache. */
  @Override
  boolean contains(K key);

  /** Clears out the cache. */
  void clear();

  /** Get a reference to the cached value for this key. */
  @Override
  CloseableReference<V> get(K key);

  /** Get the cached value for this key. */
  @Override
  V inspect(K key);

  /** Returns the total number of cached entries. */
  @Override
  int getCount();

  /** Returns the sum of all bytes consumed by this cache. */
  @Override
  int getSizeInBytes();

  /** Trims the memory cache according to the given trim type. */
  @Override
  void trim(MemoryTrimLevel trimType);

  /** A chance to check if we need to evict entries and if so, do it now. */
  void maybeEvictEntries();

  /** Probes the cache about the presence of a given key. */
  @Override
  void probe(K key);

  /** Gets the reference for an external user of the key-value pair. */
  CloseableReference<V> reuse(K key);

  /** Get the CachedEntries object used by the cache. */
  CachedEntries<K, BitmapMemoryCache.Entry<K, V>> getCachedEntries();

  Map<Bitmap, Object> getOtherEntries();

  /** @return Returns the number of entries in the eviction queue */
  int getEvictionQueueCount();

  /** @return Returns the size of the eviction queue in bytes */
  int getEvictionQueueSizeInBytes();

  /** @return Returns the number of bytes of in-use elements */
  int getInUseSizeInBytes();

  /**
   * Obtain the debug data for this cache.
   *
   * @return debug data for this cache.
   */
  @Override
  String getDebugData();

  MemoryCacheParams getMemoryCacheParams();

  /** Class with entry data for a cache internal */
  @VisibleForTesting
  class Entry<K, V> {
    public final K key;
    public final CloseableReference<V> valueRef;
    public final BitmapMemoryCache.ExclusivityObserver<K> observer;
    public int clientCount;
    public boolean isOrphan;
    // Number of times this entry's value has been accessed in the cache
    public int accessCount;
    // Entry's size in bytes
    public int size;

    public Entry(
        K key,
        CloseableReference<V> valueRef,
        ExclusivityObserver<K> observer,
        int size) {
      // The key must be non-null. The observer is stored unchecked and may be null.
      this.key = Preconditions9.checkNotNull(key);
      // The entry holds its own clone of the reference, and the caller keeps ownership of the one
      // it passed. A null clone fails the null check.
      this.valueRef = Preconditions9.checkNotNull(CloseableReference.cloneOrNull(valueRef));
      // Counters and flags start at zero or false. They are public and mutable, so whoever changes
      // them must keep them consistent.
      this.clientCount = 0;
      this.isOrphan = false;
      this.observer = observer;
      this.accessCount = 0;
      this.size = size;
    }

    @VisibleForTesting
    public static <K, V> BitmapMemoryCache.Entry<K, V> of(
        K key,
        CloseableReference<V> valueRef,
        BitmapMemoryCache.ExclusivityObserver<K> observer) {
      // Passes size -1, so entries made through this overload carry -1 instead of a byte count.
      return of(key, valueRef, -1, observer);
    }

    @VisibleForTesting
    public static <K, V> BitmapMemoryCache.Entry<K, V> of(
        K key,
        CloseableReference<V> valueRef,
        int size,
        BitmapMemoryCache.ExclusivityObserver<K> observer) {
      return new BitmapMemoryCache.Entry<>(key, valueRef, observer, size);
    }
  }
}
