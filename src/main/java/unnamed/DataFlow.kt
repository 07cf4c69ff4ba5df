/*
 * Declares a covariant source that pushes its values of T into a given collector when collected.
 */
package unnamed

interface DataFlow<out T> {
    suspend fun collect(collector: DataCollector<T>)
}
