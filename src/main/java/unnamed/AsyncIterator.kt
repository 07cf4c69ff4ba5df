package unnamed

interface AsyncIterator<out E> {
    /**
     * Returns `true` if the stream has more elements.
     */
    open operator suspend fun hasNext(): Boolean

    /**
     * Returns the next element in the iteration.
     */
    open operator fun next(): E

    /**
     * Suspends until an element is available and returns it; throws when the stream is closed.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("next")
    suspend fun nextOrThrow(): E {
        if (!hasNext()) throw ElementNotFoundException("Channel was closed")
        return next()
    }
}
