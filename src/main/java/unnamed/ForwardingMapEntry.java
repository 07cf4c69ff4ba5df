/*
 * Map.Entry in which every accessor, setValue, equals and hashCode forwards to the entry that the
 * subclass returns from delegate(), so all behavior, including mutation, follows that entry.
 */
package unnamed;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ForwardingMapEntry<K,V> extends ForwardingObject implements Map.Entry<K, V> {

    @Override
    public abstract Map.Entry<K, V> delegate();

    @Override
    public boolean equals(@NullableDecl Object object) {
        return this.delegate().equals(object);
    }

    @Override
    public K getKey() {
        return this.delegate().getKey();
    }

    @Override
    public V getValue() {
        return this.delegate().getValue();
    }

    @Override
    public int hashCode() {
        return this.delegate().hashCode();
    }

    @Override
    public V setValue(V value2) {
        return this.delegate().setValue(value2);
    }
}
