/*
 * Live view over a MapBuilder's values: size, lookup, iteration, removal and clear all read or
 * change the backing map directly. Adding always throws UnsupportedOperationException. Bulk
 * removal first calls checkIsMutable on the map, then uses the inherited one-by-one removal
 * through the iterator. The suppressions let this file reach MapBuilder's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.builders.MapBuilder

internal class ValuesCollectionView<V>(
    val backing: MapBuilder<*, V>
) : AbstractMutableCollection<V>() {

    override val size: Int get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun contains(element: V): Boolean = backing.containsValue(element)

    override fun iterator(): MutableIterator<V> = backing.valuesIterator()

    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun remove(element: V): Boolean {
        return backing.removeValue(element)
    }

    override fun addAll(elements: Collection<V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun removeAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun clear() {
        backing.clear()
    }
}
