package unnamed

interface Lock2 {
    fun lock()

    fun unlock()

    companion object {

        /**
         * Creates a [RunnableLock] when both arguments are given, otherwise a default [LockWrapper].
         */
        fun simpleLock(lock: Runnable?, callback: Function1<InterruptedException, Unit>?): LockWrapper {
            // Both arguments must be non-null; if either is missing, a plain LockWrapper is
            // returned and the other argument is ignored.
            return if (lock != null && callback != null) {
                RunnableLock(lock, callback)
            } else {
                LockWrapper()
            }
        }
    }
}
