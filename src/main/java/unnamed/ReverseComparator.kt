/*
 * Wraps a comparator and swaps its arguments, so the order is inverted; reversing it returns the
 * wrapped comparator itself.
 */
package unnamed

import java.util.Comparator

class ReverseComparator<T>(val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = comparator.compare(o2, o1)
    override fun reversed() = comparator
}
