/*
 * Pairs a value with its integer index in an immutable data class.
 */
package unnamed

public data class IndexedValue<out T>(val index: Int, val value: T)
