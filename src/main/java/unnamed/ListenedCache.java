/*
 * Wraps another Cache, passing every operation on to it and reporting puts, hits and misses to a
 * CacheListener. Only cache and get notify the listener. contains, inspect, probe, removeAll, trim
 * and the size and count queries pass straight through with no callback.
 */
package unnamed;

/** A listened Cache.  */
public class ListenedCache<K, V> implements Cache<K, V> {

    public final Cache<K, V> mDelegate;
    public final CacheListener mListener;

    public ListenedCache(Cache<K, V> delegate, CacheListener listener) {
        mDelegate = delegate;
        mListener = listener;
    }

    @Override
    public CloseableReference<V> cache(K key, CloseableReference<V> closeableReference) {
        // The put is reported before the delegate stores it, so the listener hears about it even
        // if the delegate's cache call then throws.
        mListener.onCachePut(key);
        return mDelegate.cache(key, closeableReference);
    }

    @Override
    public boolean contains(Predicate<K> predicate) {
        return mDelegate.contains(predicate);
    }

    @Override
    public CloseableReference<V> get(K key) {
        CloseableReference<V> result = mDelegate.get(key);
        // A null result from the delegate counts as a miss; any non-null reference counts as a
        // hit.
        if (result == null) {
            mListener.onCacheMiss(key);
        } else {
            mListener.onCacheHit(key);
        }
        return result;
    }

    @Override
    public int getCount() {
        return mDelegate.getCount();
    }

    @Override
    public String getDebugData() {
        return mDelegate.getDebugData();
    }

    @Override
    public int getSizeInBytes() {
        return mDelegate.getSizeInBytes();
    }

    @Override
    public V inspect(K key) {
        return mDelegate.inspect(key);
    }

    @Override
    public void probe(K key) {
        mDelegate.probe(key);
    }

    @Override
    public int removeAll(Predicate<K> predicate) {
        return mDelegate.removeAll(predicate);
    }

    @Override
    public void trim(MemoryTrimType trimType) {
        mDelegate.trim(trimType);
    }

    @Override
    public boolean contains(K key) {
        return mDelegate.contains(key);
    }
}
