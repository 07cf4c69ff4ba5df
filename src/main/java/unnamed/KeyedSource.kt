/*
 * Pairs an element iterator with a way to derive each element's key.
 */
package unnamed

interface KeyedSource<T, K> {
    fun sourceIterator(): Iterator<T>
    fun keyOf(element: T): K
}
