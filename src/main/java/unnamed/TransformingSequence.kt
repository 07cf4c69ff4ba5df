/*
 * Flattens a sequence. Each source element is mapped by transformer, then turned into an inner
 * iterator whose items are yielded in order. Empty inner iterators are skipped, and the source is
 * read lazily, only as items are requested.
 */
package unnamed

/**
 * Maps each element of [sequence] with [transformer] and yields the elements of the iterator
 * that [iterator] makes from each result.
 */
internal class TransformingSequence<T, R, E> constructor(
  private val sequence: Sequence<T>,
  private val transformer: (T) -> R,
  private val iterator: (R) -> Iterator<E>
) : Sequence<E> {
  override fun iterator(): Iterator<E> = object : Iterator<E> {
    val iterator = sequence.iterator()
    var itemIterator: Iterator<E>? = null

    // Drops a spent inner iterator and pulls source elements until one gives a non-empty inner
    // iterator. For example, with source [a, b] mapping to [] and [1, 2], a is skipped and 1, 2
    // are yielded.
    fun ensureItemIterator(): Boolean {
      if (itemIterator?.hasNext() == false)
        itemIterator = null

      while (itemIterator == null) {
        if (!iterator.hasNext())
          return false
        else {
          val element = iterator.next()
          val nextItemIterator = iterator(transformer(element))
          if (nextItemIterator.hasNext()) {
            itemIterator = nextItemIterator
            return true
          }
        }
      }

      return true
    }

    override fun hasNext(): Boolean = ensureItemIterator()

    override fun next(): E {
      if (!ensureItemIterator())
        throw NoSuchElementException()
      // itemIterator is non-null and has a next item whenever ensureItemIterator returned true.
      return itemIterator!!.next()
    }
  }
}
