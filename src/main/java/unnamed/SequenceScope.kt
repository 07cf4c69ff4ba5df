/*
 * Declares a sequence builder's yield operations; the Iterable and SequenceBase overloads both
 * delegate to yieldAll(Iterator).
 */
package unnamed

public abstract class SequenceScope<in T> internal constructor() {
    public abstract suspend fun yield(value: T)

    public abstract suspend fun yieldAll(iterator: Iterator<T>)

    public suspend fun yieldAll(elements: Iterable<T>) {
        // An empty Collection returns without calling the iterator overload.
        if (elements is Collection && elements.isEmpty()) return
        return yieldAll(elements.iterator())
    }

    public suspend fun yieldAll(sequence: SequenceBase<T>) = yieldAll(sequence.iterator())
}
