/*
 * Caps iteration of another sequence at count elements by counting down on each next call, and
 * folds later drop and take calls into one wrapper instead of nesting.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * A sequence that returns at most [count] elements of the underlying [sequence].
 */
internal class LimitedSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int
    ) : Sequence<T>, DropTakeSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun iterator(): Iterator<T> = object : Iterator<T>, BaseItemMarker {
        var left = count
        val iterator = sequence.iterator()

        override fun next(): T {
            if (left == 0)
                throw NoSuchElementException()
            left--
            return iterator.next()
        }

        // The counter is checked first, so the source is never asked for an element past the cap.
        override fun hasNext(): Boolean {
            return left > 0 && iterator.hasNext()
        }
    }

    /**
     * With count 5, drop(2) gives SubSequence(sequence, 2, 5), and dropping 5 or more gives an
     * empty sequence.
     */
    override fun drop(n: Int): Sequence<T> = if (n >= count) emptySequence() else SubSequence(sequence, n, count)

    /**
     * With count 5, take(3) gives a new cap of 3 over the same source, while take(7) returns this.
     */
    override fun take(n: Int): Sequence<T> = if (n >= count) this else LimitedSequence(sequence, n)
}
