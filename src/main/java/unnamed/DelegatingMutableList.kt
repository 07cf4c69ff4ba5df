/*
 * Presents a mutable list that forwards to a wrapped list, translating indexes through
 * positionIndexInDelegate for insertion and elementIndexInDelegate for reads, writes and removals;
 * clear and size pass straight through.
 */
package unnamed

internal class DelegatingMutableList<T>(
    private val delegate: MutableList<T>
) : AbstractMutableList<T>() {

    override fun add(index: Int, element: T) {
        delegate.add(positionIndexInDelegate(index), element)
    }

    override fun clear() = delegate.clear()

    override fun get(index: Int): T = delegate[elementIndexInDelegate(index)]

    override val size: Int
        get() = delegate.size

    override fun removeAt(index: Int): T = delegate.removeAt(elementIndexInDelegate(index))

    override fun set(index: Int, element: T): T = delegate.set(elementIndexInDelegate(index), element)
}
