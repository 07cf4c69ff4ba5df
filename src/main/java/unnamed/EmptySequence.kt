package unnamed

/**
 * Provides a sequence which emits no elements.
 */
internal object EmptySequence : Sequence<Nothing>, DropTakeSequence<Nothing> {
    /**
     * drop and take return the same singleton, since any slice of an empty sequence is empty.
     */
    override fun iterator(): Iterator<Nothing> = EmptyIterator
    override fun drop(n: Int): EmptySequence = EmptySequence
    override fun take(n: Int): EmptySequence = EmptySequence
}
