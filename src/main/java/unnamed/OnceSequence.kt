/*
 * Wraps a SequenceBase so that only the first iterator() call gets the wrapped source.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T>(sequence: SequenceBase<out T>) : SequenceBase<T> {

    private val sequenceRef: AtomicReference<SequenceBase<T>?> = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        // Atomic getAndSet(null) ensures one winner even across threads; later calls throw.
        val sequence: SequenceBase<T> =
            sequenceRef.getAndSet(null) ?: throw IllegalStateException(
                "This sequence can be consumed only once.")
        return sequence.iterator()
    }
}
