package unnamed

import java.util.SortedSet
import java.util.TreeSet

/**
 * Returns the largest character or `null` if there are no characters.
 */
public fun CharSequence.max(): Char? = maxOrNull()

/**
 * Returns the first character yielding the largest value of the given function or `null` if there are no characters.
 */
public inline fun <R : Comparable<R>> CharSequence.maxBy(selector: (Char) -> R): Char? {
    if (isEmpty()) return null
    var maxElem = this[0]
    val lastIndex = this.lastIndex
    // A single character is returned without calling selector.
    if (lastIndex == 0) return maxElem
    var maxValue = selector(maxElem)
    for (i in 1..lastIndex) {
        val e = this[i]
        val v = selector(e)
        // Strict comparison keeps the earliest character on ties. For example, "abB" compared by
        // lowercase gives 'b' at index 1.
        if (maxValue < v) {
            maxElem = e
            maxValue = v
        }
    }
    return maxElem
}

/**
 * Returns the first character having the largest value according to the provided [comparator] or `null` if there are no characters.
 */
public fun CharSequence.maxWith(comparator: Comparator<in Char>): Char? = maxWithOrNull(comparator)

/**
 * Returns the smallest character or `null` if there are no characters.
 */
public fun CharSequence.min(): Char? = minOrNull()

/**
 * Returns the first character yielding the smallest value of the given function or `null` if there are no characters.
 */
public inline fun <R : Comparable<R>> CharSequence.minBy(selector: (Char) -> R): Char? {
    if (isEmpty()) return null
    var minElem = this[0]
    val lastIndex = this.lastIndex
    // A single character is returned without calling selector.
    if (lastIndex == 0) return minElem
    var minValue = selector(minElem)
    for (i in 1..lastIndex) {
        val e = this[i]
        val v = selector(e)
        // Strict comparison keeps the earliest character on ties. For example, "aAb" compared by
        // lowercase gives 'a'.
        if (minValue > v) {
            minElem = e
            minValue = v
        }
    }
    return minElem
}

/**
 * Returns the first character having the smallest value according to the provided [comparator] or `null` if there are no characters.
 */
public fun CharSequence.minWith(comparator: Comparator<in Char>): Char? = minWithOrNull(comparator)


/**
 * Returns a [SortedSet] of all characters.
 */
public fun CharSequence.toSortedSet(): SortedSet<Char> = toCollection(TreeSet<Char>())
