/*
 * Counts the items a DataFlow emits by collecting it to the end, optionally only those passing a
 * suspend predicate.
 */
package unnamed

suspend fun <T> DataFlow<T>.count(): Int {
    var count = 0
    collect {
        count++
    }
    return count
}

suspend fun <T> DataFlow<T>.count(predicate: suspend (T) -> Boolean): Int {
    var count = 0
    collect {
        if (predicate(it)) {
            count++
        }
    }
    return count
}
