package unnamed

/**
 * A sequence which returns the results of applying the given [transformer] function to
 * each element and its index in the original sequence.
 *
 * @param sequence The basic sequence, which the transformations are applied to.
 * @param transformer A transformer function, which is applied to the index of each element and the element itself
 *  while iterating the original sequence. An index of element is a number of elements in the original sequence
 *  which were iterated before it and starts with 0.
 */
internal class IndexedTransformSequence<T, R>(
    val sequence: Sequence<T>,
    val transformer: (Int, T) -> R
) : Sequence<R> {

    /**
     * Each iterator() call starts again at index 0 with a fresh iteration of the source sequence.
     */
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        var index = 0
        val iterator = sequence.iterator()

        override fun hasNext(): Boolean = iterator.hasNext()

        override fun next(): R {
            // The index is read before it is incremented, so the first element gets 0.
            // checkIndexOverflow throws instead of passing on a negative index after
            // Int.MAX_VALUE.
            return transformer(checkIndexOverflow(index++), iterator.next())
        }
    }
}
