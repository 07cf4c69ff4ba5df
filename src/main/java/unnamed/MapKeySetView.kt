/*
 * A key set whose reads and removals go straight to the backing map, so changes show in both.
 */
package unnamed

/**
 * A view of the keys of [backing] as a [MutableSet].
 */
internal class MapKeySetView<E>(private val backing: BackingHashMap<E, *>) : SizedSet<E>() {
    override val size: Int
        get() = backing.size

    override fun clear() {
        backing.clear()
    }

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<E> {
        return backing.keysIterator()
    }

    /**
     * A key cannot be added without a value, so add and addAll always throw.
     */
    override fun add(element: E): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun contains(element: E): Boolean {
        return backing.containsKey(element)
    }

    override fun remove(element: E): Boolean {
        // A negative result from removeKey means the key was absent, so this returns false.
        return backing.removeKey(element) >= 0
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        // Mutability is checked up front, before the inherited bulk removal runs.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
