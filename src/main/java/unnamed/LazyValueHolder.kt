/*
 * Holds a value that is either given at construction or computed once by a Callable on the app
 * executor. Reads go through getValue, which blocks on a one-shot latch until the background
 * computation ends.
 */
package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

class LazyValueHolder<T> {
    private var value: T? = null
    private var latch: CountDownLatch? = null

    constructor(value: T) {
        this.value = value
    }

    constructor(callable: Callable<T>) {
        // The latch exists only for the Callable path; the direct-value constructor leaves it
        // null, so awaitResult returns at once.
        this.latch = CountDownLatch(1)
        AppContextProvider.getExecutor().execute(FutureTask {
            try {
                value = callable.call()
            } finally {
                // Counting down in finally releases waiters even when the callable throws, in
                // which case value stays null.
                latch?.countDown()
            }
            null
        })
    }

    // Blocks until the background computation, if any, has finished.
    fun awaitResult() {
        latch?.let {
            try {
                it.await()
            } catch (e: InterruptedException) {
            }
        }
    }

    fun getValue(): T? {
        awaitResult()
        return value
    }
}
