package unnamed

/**
 * Permit-based semaphore for coroutines.
 */
public interface Semaphore {
    /**
     * Returns current number of available permits.
     */
    public val availablePermits: Int

    /**
     * Tries to acquire a permit without suspending, returns `true` if successful, `false` otherwise.
     */
    public fun tryAcquire(): Boolean

    /**
     * Acquires a permit from this semaphore.
     */
    public suspend fun acquire()

    /**
     * Releases a permit, returning it to the semaphore.
     */
    public fun release()
}
