package unnamed

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * [Lockable] that delegates to the given [Lock], a [ReentrantLock] by default.
 */
public open class LockWrapper(
    internal val lock: Lock = ReentrantLock()
) : Lockable {
    /**
     * Each lock must be paired with exactly one unlock on the same thread.
     */
    override fun lock(){
        lock.lock()
    }

    override fun unlock(){
        lock.unlock()
    }
}
