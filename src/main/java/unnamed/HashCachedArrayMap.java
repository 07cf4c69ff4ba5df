/*
 * An array map that caches its hash code. Each overridden mutator resets the cache to zero before
 * changing the map, so the next hashCode call computes the hash again.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachedArrayMap<K, V> extends ArrayMap<K, V> {

    public int hashCodeCache;

    @Override
    public void clear() {
        hashCodeCache = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        // Zero means "not yet computed". A map whose real hash is 0, such as an empty one, is
        // therefore rehashed on every call.
        if (hashCodeCache == 0) {
            hashCodeCache = super.hashCode();
        }
        return hashCodeCache;
    }

    @Override
    public V put(K key, V value) {
        hashCodeCache = 0;
        return super.put(key, value);
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        hashCodeCache = 0;
        super.putAll(map);
    }

    @Override
    public V removeAt(int index) {
        hashCodeCache = 0;
        return super.removeAt(index);
    }

    @Override
    public V setValueAt(int index, V value) {
        hashCodeCache = 0;
        return super.setValueAt(index, value);
    }

}
