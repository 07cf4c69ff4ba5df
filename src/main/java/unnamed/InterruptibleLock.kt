package unnamed

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

// 50ms 간격으로 tryLock을 재시도하며, 실패할 때마다 checkCancelled를 실행하는 Lock
class InterruptibleLock(
        baseLock: Lock,
        val checkCancelled: Runnable,
        //Lock 작업 중단, 차단 후 예외 처리 Unary Callback 람다
        val interruptedExceptionHandler: UnaryCallback<InterruptedException, Unit>
) : LockWrapper(baseLock) {

    constructor(checkCancelled: Runnable, interruptedExceptionHandler: UnaryCallback<InterruptedException, Unit>) : this(ReentrantLock(), checkCancelled, interruptedExceptionHandler)

    /**
     * Waiting in 50 ms slices gives checkCancelled a chance to run, and it can throw to abort the
     * wait.
     */
    override fun lock() {
        try {
            while (!baseLock.tryLock(50, TimeUnit.MILLISECONDS)) {
                checkCancelled.run()
            }
        } catch (e: InterruptedException) {
            // On interrupt the lock is not held, and lock() returns normally after the handler
            // runs.
            interruptedExceptionHandler.invoke(e)
        }
    }
}
