package unnamed

/**
 * Defines start option for coroutine builders.
 *
 * @property [DEFAULT] immediately schedules coroutine for execution according to its context
 *
 * @property [LAZY] starts coroutine lazily, only when it is needed
 *
 * @property [ATOMIC] atomically (in a non-cancellable way) schedules coroutine for execution according to its context;
 * this is similar to [DEFAULT], but the coroutine cannot be cancelled before it has even started executing.
 *
 * @property [UNDISPATCHED] immediately executes coroutine until its first suspension point *in the current thread*
 *
 */
public enum class CoroutineStartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public val isLazy: Boolean get() = this === LAZY

    /**
     * DEFAULT starts the block so it can be cancelled, ATOMIC starts it so it cannot be cancelled
     * before it runs, and UNDISPATCHED runs it on the current thread until it first suspends. LAZY
     * does nothing here.
     */
    public operator fun <T> invoke(block: RandomAccess2<ResumableCallback<T>, Any?>, completion: ResumableCallback<T>) =

        when (this) {
            CoroutineStartMode.DEFAULT -> block.startCoroutineCancellable(completion)
            CoroutineStartMode.ATOMIC -> block.startCoroutine(completion)
            CoroutineStartMode.UNDISPATCHED -> block.startCoroutineUndispatched(completion)
            CoroutineStartMode.LAZY -> Unit // will start lazily
        }

    /**
     * This overload is the same as the one above but passes a receiver to the block.
     */
    public operator fun <R, T> invoke(block: Select3<R, ResumableCallback<T>, Any?>, receiver: R, completion: ResumableCallback<T>) =

        when (this) {
            CoroutineStartMode.DEFAULT -> block.startCoroutineCancellable(receiver, completion)
            CoroutineStartMode.ATOMIC -> block.startCoroutine(receiver, completion)
            CoroutineStartMode.UNDISPATCHED -> block.startCoroutineUndispatched(receiver, completion)
            CoroutineStartMode.LAZY -> Unit // will start lazily
        }
}
