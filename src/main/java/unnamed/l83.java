/*
 * A list-valued filtered view: the constructor passes the unfiltered fw5 and a key predicate to
 * m83. get, removeAll and replaceValues return the superclass results cast to List, and
 * unfiltered() returns its result cast back to fw5.
 */
package unnamed;

import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class l83<K, V> extends m83<K, V> implements fw5<K, V> {
  public l83(fw5<K, V> unfiltered, i38<? super K> keyPredicate) {
    super(unfiltered, keyPredicate);
  }

  @Override
  public List<V> get(K key) {
    return (List<V>) super.get(key);
  }

  @Override
  public List<V> removeAll(@NullableDecl Object key) {
    return (List<V>) super.removeAll(key);
  }

  @Override
  public List<V> replaceValues(K key, Iterable<? extends V> values) {
    return (List<V>) super.replaceValues(key, values);
  }

  @Override
  public fw5<K, V> unfiltered() {
    return (fw5<K, V>) super.unfiltered();
  }
}
