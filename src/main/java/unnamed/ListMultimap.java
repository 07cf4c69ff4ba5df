/*
 * Narrows Multimap so that get, removeAll and replaceValues return Lists, while asMap still maps
 * each key to a Collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface ListMultimap<K, V> extends Multimap<K, V> {
    @Override
    List<V> get(@NullableDecl K key);

    @Override
    List<V> removeAll(@NullableDecl Object key);

    @Override
    List<V> replaceValues(K key, Iterable<? extends V> values);

    @Override
    Map<K, Collection<V>> asMap();

    @Override
    boolean equals(@NullableDecl Object obj);
}
