package unnamed

/**
 * Self-bounded generic, so createCopy returns the implementing throwable type itself.
 */
interface CopyableThrowable<T> where T : Throwable, T : CopyableThrowable<T> {

    /**
     * Returns a copy of this throwable, or null.
     */
    public fun createCopy(): T?
}
