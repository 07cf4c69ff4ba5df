/*
 * Read-only list over a wrapped list, where each read maps its index through elementIndex first.
 */
package unnamed

internal open class DelegatingList<T>(private val delegate: List<T>) : AbstractList<T>() {
    override val size: Int
        get() = delegate.size

    override operator fun get(index: Int): T {
        return delegate[elementIndex(index)]
    }
}
