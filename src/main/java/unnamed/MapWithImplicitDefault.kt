/*
 * Map that exposes its backing map plus an implicit-default lookup.
 */
package unnamed

interface MapWithImplicitDefault<K, V> : Map<K, V>, ImplicitDefaultMap<K, V> {
    override val map: Map<K, V>

    override fun getOrImplicitDefault(key: K): V
}
