/*
 * Stores values in a growable array indexed directly by integer key and exposes them as a
 * read-only list whose size counts only occupied slots. set grows the array on demand. get
 * tolerates keys outside the array. Iteration visits occupied slots in ascending key order and
 * skips empty ones.
 */
package unnamed

internal class ArrayMapImpl<T : Any>(
    private var values: Array<Any?>,
    private var __size: Int
) : AbstractReadOnlyList<T>() {
    override val size: Int
        get() = __size

    constructor() : this(arrayOfNulls<Any?>(20), 0)

    private fun ensureCapacity(index: Int) {
        val oldSize = values.size
        // Example: with length 20, key 25 grows the array to max(40, 26) = 40, and key 100 grows
        // it to 101.
        if (oldSize <= index) {
            // Doubles the length, or grows just enough to hold the key if doubling is too short.
            values = values.copyOf(maxOf(2 * oldSize, index + 1))
        }
    }

    override fun set(key: Int, value: T) {
        ensureCapacity(key)
        // Only a previously empty slot raises the count, so setting key 3 twice still leaves size
        // at 1.
        if (values[key] == null) {
            __size++
        }
        values[key] = value
    }

    override fun get(index: Int): T? {
        // Keys past the array end, or negative keys, yield null rather than throwing.
        return values.getOrNull(index) as T?
    }

    override fun iterator(): Iterator<T> {
        return object : AbstractIterator<T>() {
            var index = -1
            /**
             * Moves index forward past null slots and calls done once it reaches the array length.
             */
            override fun computeNext() {
                while (true) {
                    index++
                    if (index < values.size) {
                        if (values[index] != null) {
                            val got = values[index]
                            setNext(got as T)
                            break
                        }
                        continue
                    }
                    done()
                    break
                }
            }
        }
    }

    companion object
}
