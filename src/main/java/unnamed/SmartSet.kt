/*
 * Set that changes its storage as it grows: null when empty, the single element itself, an array
 * for two to four elements, and a linked set from five up. size alone tells every method which
 * form elements holds, so each read casts by size. add is the only method that grows the set,
 * clear resets it, and iteration picks a matching iterator.
 */
package unnamed

import java.util.AbstractSet
import java.util.Collections

public class SmartSet<T : Any>
private constructor() : AbstractSet<T>() {

    /**
     * Its type depends on size; the two must change together or the casts fail.
     */
    private var elements: Any? = null

    override var size: Int = 0
        private set

    override public fun add(element: T): Boolean {
        when {
            size == 0 -> {
                elements = element
            }
            size == 1 -> {
                if (elements == element) return false
                elements = arrayOf(elements, element)
            }
            size < 5 -> {
                (elements as Array<T>).let {
                    if (it.contains(element)) {
                        return false
                    } else if (size == 4) {
                        // The fifth distinct element moves storage to a linked set, which keeps
                        // insertion order.
                        elements = linkedSetOf<Any>(*it).apply { add(element) }
                    } else {
                        // Copies into an array one slot longer, so at size 3 the copy has length 4
                        // and the element goes to index 3.
                        elements = it.copyOf(size + 1).also { array -> array[array.size - 1] = element }
                    }
                }
            }
            else -> {
                if (!(elements as MutableSet<T>).add(element)) {
                    return false
                }
            }
        }
        // Reached only after a new element was stored; duplicates return false earlier.
        size++
        return true
    }

    override fun clear() {
        elements = null
        size = 0
    }

    override operator fun contains(element: T): Boolean = when {
        size == 0 -> {
            false
        }
        size == 1 -> {
            elements == element
        }
        size < 5 -> {
            (elements as Array<T>).contains(element)
        }
        else -> {
            (elements as Set<T>).contains(element)
        }
    }

    override fun iterator(): Iterator<T> {
        return if (size == 0) {
            Collections.emptySet<T>().iterator()
        } else if (size == 1) {
            SingleValueIterator(elements as T)
        } else {
            if (size < 5) ArrayIterator(elements as Array<T>) else (elements as MutableSet<T>).iterator()
        }
    }

    public companion object {
        @JvmStatic
        public fun <T : Any> create(): SmartSet<T> = SmartSet()

        public fun <T : Any> create(set: Collection<T>): SmartSet<T> {
            // Fills the set through addAll, so duplicates in the source are dropped.
            return SmartSet<T>().apply { addAll(set) }
        }
    }

    class ArrayIterator<T>(array: Array<T>) : Iterator<T> {

        private val delegate = array.iterator()

        override fun hasNext(): Boolean {
            return delegate.hasNext()
        }

        override fun next(): T {
            return delegate.next()
        }

        fun remove(): Nothing = throw UnsupportedOperationException()
    }

    class SingleValueIterator<out T>(private val value: T) : Iterator<T> {

        private var pending = true

        override fun hasNext(): Boolean {
            return pending
        }

        override fun next(): T {
            // Yields the value once; any later call throws.
            if (!pending) throw NoSuchElementException()
            pending = false
            return value
        }

        fun remove(): Nothing = throw UnsupportedOperationException()
    }
}
