/*
 * Lazily maps each element of a SequenceBase through the transformer; flatten hands both to
 * FlatteningSequence.
 */
package unnamed

public class TransformingSequence<T, R> constructor(
    private val sequence: SequenceBase<T>,
    private val transformer: UnaryCallback<T, R>
) : SequenceBase<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        // Each iterator() call opens a fresh source iterator, so re-iteration restarts from the
        // source.
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer.invoke(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }

    internal fun <E> flatten(iterator: UnaryCallback<R, Iterator<E>>): SequenceBase<E> =
        FlatteningSequence(sequence, transformer, iterator)
}
