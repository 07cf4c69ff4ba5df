/*
 * Keeps one Int in a shared flow, seeded at construction with the initial value. Reads and
 * increments lock the instance, so the read-add-emit steps of two increments cannot interleave.
 */
package unnamed

internal class IntCounterFlow(initialValue: Int) :
    BufferedSharedFlow<Int>(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST),
    ValueFlow<Int> {
    init {
        tryEmit(initialValue)
    }

    override val value get() = synchronized(this) { latestValue() }

    fun increment(delta: Int) = synchronized(this) { tryEmit(latestValue() + delta) }
}
