/*
 * Callback notified with the key on each cache hit, miss and put.
 */
package unnamed;

public interface CacheListener<K> {
    void onCacheHit(K key);

    void onCacheMiss(K key);

    void onCachePut(K key);
}
