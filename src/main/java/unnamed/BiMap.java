/*
 * Map contract extended with an inverse view and a forcePut variant, with values narrowed to a
 * Set; keys, values and results are marked nullable.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface BiMap<K, V> extends Map<K, V> {
    @NullableDecl
    V forcePut(@NullableDecl K aKey, @NullableDecl V aValue);

    BiMap<V, K> inverse();

    @Override
    @NullableDecl
    V put(@NullableDecl K aKey, @NullableDecl V aValue);

    @Override
    void putAll(Map<? extends K, ? extends V> map);

    Set<V> values();
}
