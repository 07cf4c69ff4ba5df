package unnamed

/**
 * Creates an [Iterator] for an [Array] instance.
 */
public fun <T> iterator(array: Array<T>): Iterator<T> = ArrayIterator(array)
