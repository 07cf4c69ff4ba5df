/*
 * Key-filtered view of a set multimap. The superclass does the filtering, and this class narrows
 * the collections it returns to Set. The constructor accepts only a SetMultimap as the unfiltered
 * source. The entry set delegates its hashCode and equals to static helpers.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class FilteredSetMultimap<K, V> extends KeyFilteredMultimap<K, V> implements FilteredSetMultimapView<K, V> {
  public FilteredSetMultimap(SetMultimap<K, V> unfiltered, Predicate<? super K> keyPredicate) {
    super(unfiltered, keyPredicate);
  }

  @Override
  public SetMultimap<K, V> unfiltered() {
    // The constructor accepts only a SetMultimap, so this cast matches what was stored.
    return (SetMultimap<K, V>) unfiltered;
  }

  @Override
  public Set<V> get(K key) {
    return (Set<V>) super.get(key);
  }

  @Override
  public Set<V> removeAll(Object key) {
    return (Set<V>) super.removeAll(key);
  }

  @Override
  public Set<V> replaceValues(K key, Iterable<? extends V> values) {
    return (Set<V>) super.replaceValues(key, values);
  }

  @Override
  public Set<Map.Entry<K, V>> entries() {
    return (Set<Map.Entry<K, V>>) super.entries();
  }

  @Override
  public Set<Map.Entry<K, V>> createEntrySet() {
    // Returns the Set-typed entry view defined below.
    return new EntrySet();
  }

  /**
   * Inner class, so it reaches the enclosing multimap through its Entries superclass. It also
   * implements Set so the entry view can be used where a Set is required.
   */
  public class EntrySet extends KeyFilteredMultimap<K, V>.Entries implements Set<Map.Entry<K, V>> {
    @Override
    public int hashCode() {
      return com.google.common.collect.o0.b(this);
    }

    @Override
    public boolean equals(@NullableDecl Object o) {
      return com.google.common.collect.o0.a(this, o);
    }
  }
}
