package unnamed

import java.util.Collections
import java.util.TreeSet

/** Returns the read-only set built by a builder obtained from [createSetBuilder]. */
public fun <E> build(builder: Set<E>): Set<E> = (builder as SetBuilder<E>).build()

/** Returns an immutable set containing only the specified [element]. */
public fun <T> setOf(element: T): Set<T> = Collections.singleton(element)

/**
 * Creates a TreeSet with the specified [elements].
 *
 * The resulting set is backed by a [java.util.TreeSet] instance
 * and orders the elements according to their natural order.
 */
public fun <T> sortedSetOf(vararg elements: T): TreeSet<T> = elements.toCollection(TreeSet<T>())

/**
 * Creates a TreeSet with the specified [elements].
 *
 * The resulting set is backed by a [java.util.TreeSet] instance
 * and orders the elements according to the provided [comparator].
 */
public fun <T> sortedSetOf(comparator: Comparator<in T>, vararg elements: T): TreeSet<T> =
    elements.toCollection(TreeSet<T>(comparator))

/** Creates a new empty set builder. */
public fun <E> createSetBuilder(): MutableSet<E> = SetBuilder<E>()

/** Creates a new empty set builder with the given initial [capacity]. */
public fun <E> createSetBuilder(capacity: Int): MutableSet<E> = SetBuilder<E>(capacity)
