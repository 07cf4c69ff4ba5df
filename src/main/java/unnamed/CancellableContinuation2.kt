/*
 * Forwards a resumed state to uCont after recoverResult turns it into a Result, either directly or
 * through uCont's interceptor for cancellable resumption.
 */
package unnamed

internal open class CancellableContinuation2<in T>(
    context: CoroutineContext,
    @JvmField val uCont: ResumableCallback<T>
) : CancellableContinuationBase<T>(context, true, true), CallerStackFrame {

    override fun resumeWithState(state: Any?) {
        uCont.resumeWith(recoverResult(state, uCont))
    }

    override fun resumeCancellably(state: Any?) {
        uCont.intercepted()
            .resumeCancellableWith(recoverResult(state, uCont))
    }

    /**
     * Returns uCont as the caller frame only when it is itself a CallerStackFrame, and null
     * otherwise.
     */
    override val callerFrame: CallerStackFrame? get() = uCont as? CallerStackFrame

    internal fun getParent(): Job? = parentHandle?.parent

    override val stackTraceElement: StackTraceElement?
        get() = null

    override fun isCancellable(): Boolean = true
}
