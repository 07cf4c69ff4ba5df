/*
 * Presents one value as a read-only list that reports size 1 and yields that value once when
 * iterated.
 */
package unnamed

class SingleItemList<T : Any> internal constructor(
    val value: T,
    val index: Int,
) : AbstractReadOnlyList<T>()  {
    override operator fun set(position: Int, value: T) {
        throw IllegalStateException()
    }

    /**
     * Only the stored index returns the value; every other position, including 0 when index is 3,
     * gives null.
     */
    override operator fun get(position: Int): T? {
        return if (position == index) value else null
    }

    override val size: Int
        get() = 1

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            var pending: Boolean = true

            override fun hasNext(): Boolean {
                return pending
            }

            override fun next(): T {
                if (!pending) throw NoSuchElementException()
                pending = false
                return value
            }
        }
    }
}
