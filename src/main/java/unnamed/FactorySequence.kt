package unnamed

/**
 * An iterable that pairs each element of the iterator created by [iteratorFactory] with its index.
 */
internal class FactorySequence<T>(val iteratorFactory: () -> Iterator<T>) : Iterable<IndexedValue<T>> {
    /**
     * Each call builds a fresh iterator from the factory, so the sequence can be walked many
     * times.
     */
    override fun iterator(): Iterator<IndexedValue<T>> = IndexedIterator(iteratorFactory())
}
