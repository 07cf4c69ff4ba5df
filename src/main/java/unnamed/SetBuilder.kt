package unnamed

import java.io.NotSerializableException
import java.io.Serializable

/**
 * Implements a set using a [MapBuilder] for the backing storage.
 */
internal class SetBuilder<E> internal constructor(
    private val backing: MapBuilder<E, *>
) : SizedSet<E>(), Serializable {
    /**
     * Creates a new instance of the builder.
     *
     * @constructor Creates an empty set builder.
     */
    constructor() : this(MapBuilder())

    /**
     * Creates an empty set builder with specific initial capacity.
     *  @param initialCapacity the initial capacity of the backing map of the builder.
     */
    constructor(initialCapacity: Int) : this(MapBuilder(initialCapacity))

    /**
     * Only a built set can be serialized, and it is written as a SerializedSet; a set still being
     * built throws.
     */
    @Throws(NotSerializableException::class)
    private fun writeReplace(): Any {
        if (backing.isReadOnly) return SerializedSet(this, 1)
        throw NotSerializableException("The set cannot be serialized while it is being built.")
    }

    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun contains(element: E): Boolean = backing.containsKey(element)
    override fun iterator(): MutableIterator<E> = backing.keysIterator()

    /**
     * Returns true only when addKey gives a non-negative result.
     */
    override fun add(element: E): Boolean = backing.addKey(element) >= 0
    override fun remove(element: E): Boolean = backing.removeKey(element) >= 0

    override fun addAll(elements: Collection<E>): Boolean {
        // Checked first so a built set rejects bulk changes even for an empty collection, where
        // super would never reach add or remove.
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    /**
     * Builds a set containing the elements added to the builder.
     *
     * @return a built set.
     */
    fun build(): Set<E> {
        // Freezes the backing map and returns this same object.
        backing.build()
        return this
    }
}
