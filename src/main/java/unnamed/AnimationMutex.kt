/*
 * Runs UI animations and actions one at a time behind a single coroutine Mutex. Each public method
 * launches a coroutine in the scope from ScopedCoroutineHolder and returns without waiting.
 * animate holds the lock until its end callback fires, withLock waits for that lock before running
 * its action, and releaseCoroutine cancels pending work and frees the lock.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * for the UI Animation.
 */
class AnimationMutex : ScopedCoroutine {

    private val scope = ScopedCoroutineHolder()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override val job: Job
        get() = scope.job

    private val mutex = Mutex()

    /**
     * The lock stays held until unlock, animate's end callback or releaseCoroutine; a second lock
     * call suspends until then.
     */
    fun lock() {
        launch {
            mutex.lock()
        }
    }

    fun withLock(action: () -> Unit) {
        launch {
            // When the mutex is free, the action runs at once in the launched coroutine, without
            // taking the lock and outside withContextMain.
            if (mutex.isLocked.not()) {
                action()
            } else {
                try {
                    mutex.lock()
                    try {
                        withContextMain {
                            action()
                        }
                    } finally {
                        mutex.unlock() // Ensure the mutex is always unlocked
                    }
                } catch (e: Exception) {
                    // Locking or running on the main thread failed: run the action anyway
                    withContextMain {
                        action()
                    }
                }
            }
        }
    }

    fun animate(animation: (onEnd: () -> Unit) -> Unit) {
        launch {
            // If the animation never calls onEnd, the mutex stays locked and later withLock and
            // animate calls wait.
            mutex.lock()
            withContextMain {
                animation { unlock() }
            }
        }
    }

    fun unlock() {
        launch {
            // The check avoids the IllegalStateException that Mutex.unlock throws when the mutex
            // is not locked.
            if (mutex.isLocked) {
                mutex.unlock()
            }
        }
    }

    override fun releaseCoroutine() {
        launch {
            job.children.forEach {
                // This coroutine's own Job is skipped, so it is not cancelled before it frees the
                // mutex.
                if (it != job && it != this@launch.coroutineContext[Job]) {
                    it.cancelAndJoin()
                }
            }
            if (mutex.isLocked) {
                mutex.unlock()
            }
        }
    }
}
