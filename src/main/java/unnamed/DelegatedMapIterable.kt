/*
 * Exposes a value list as an Iterable, plus delegates that read one slot by its fixed index and
 * cast it to a narrower type.
 */
package unnamed

abstract class DelegatedMapIterable<K, V> : Iterable<V> {
    abstract class IndexedDelegate<K, V, out T : V>(val key: KeyClass<out K>, val index: Int) {
        fun getValue(thisRef: DelegatedMapIterable<K, V>): T? {
            return thisRef.values[index] as T?
        }
    }

    abstract val map: TypeIdRegistry<K, V>

    /**
     * Emptiness and iteration both read only values.
     */
    fun isEmpty(): Boolean = values.size == 0

    abstract val values: AbstractReadOnlyList<V>

    final override fun iterator(): Iterator<V> = values.iterator()
}
