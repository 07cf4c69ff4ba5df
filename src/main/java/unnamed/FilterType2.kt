/*
 * Requires only a read-only integer key; each implementation chooses its value.
 */
package unnamed

/**
 * The kind of a filter row or section; FilterUnit's objects are the kinds. The key is the number
 * that the filter caches group selections by.
 */
interface FilterType2 {
    val key: Int
}
