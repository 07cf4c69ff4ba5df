/*
 * Multimap contract that keeps each key's values ordered by valueComparator, building on
 * BaseMultimap. Per-key operations come in three return types, Collection, Set and SortedSet: get,
 * get_2 and get_3, and likewise removeAll and replaceValues.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface ValueSortedMultimap<K, V> extends BaseMultimap<K, V> {
  @Override
  Map<K, Collection<V>> asMap();

  @Override
  void clear();

  @Override
  boolean containsEntry(@NullableDecl Object key, @NullableDecl Object value);

  @Override
  boolean containsKey(@NullableDecl Object key);

  @Override
  boolean containsValue(@NullableDecl Object value);

  @Override
  Collection<Map.Entry<K, V>> entries();

  /**
   * Entries come back as a Set, so one key-value pair appears at most once.
   */
  @Override
  Set<Map.Entry<K, V>> entries_2();

  @Override
  Collection<V> get(@NullableDecl K k);

  /**
   * Values for k typed as a SortedSet in valueComparator order.
   */
  SortedSet<V> get_3(@NullableDecl K k);

  @Override
  Set<V> get_2(@NullableDecl K k);

  @Override
  boolean isEmpty();

  @Override
  Set<K> keySet();

  @Override
  com.google.common.collect.Multiset<K> keys();

  @Override
  boolean put(@NullableDecl K k, @NullableDecl V v);

  @Override
  boolean putAll(Multimap<? extends K, ? extends V> multimap);

  @Override
  boolean putAll(@NullableDecl K k, Iterable<? extends V> values);

  @Override
  boolean remove(@NullableDecl Object key, @NullableDecl Object value);

  @Override
  Collection<V> removeAll(@NullableDecl Object key);

  /**
   * Removes all values of key and returns them as a SortedSet.
   */
  SortedSet<V> removeAll_3(@NullableDecl Object key);

  @Override
  Set<V> removeAll_2(@NullableDecl Object key);

  @Override
  Collection<V> replaceValues(@NullableDecl K k, Iterable<? extends V> values);

  /**
   * Replaces k's values and returns the old ones as a SortedSet.
   */
  SortedSet<V> replaceValues_3(K k, Iterable<? extends V> values);

  @Override
  Set<V> replaceValues_2(K k, Iterable<? extends V> values);

  @Override
  int size();

  /**
   * Comparator that sets the order of the values inside each key's SortedSet.
   */
  Comparator<? super V> valueComparator();

  @Override
  Collection<V> values();
}
