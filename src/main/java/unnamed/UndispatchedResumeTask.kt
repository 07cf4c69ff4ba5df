/*
 * A Runnable that, when run, resumes the continuation with Unit on the running thread without
 * dispatching it.
 */
package unnamed

private class UndispatchedResumeTask(
    private val dispatcher: CoroutineDispatcher,
    private val continuation: CancellableContinuation<Unit>
) : Runnable {
    override fun run() = with(continuation) {
        resumeUndispatched(dispatcher, Unit)
    }
}
