/*
 * Resumes the wrapped Continuation under a substituted CoroutineContext, and exposes it as the
 * caller frame for coroutine stack traces.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class ContinuationWrapper<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {
    // 원본 Continuation의 스택 추적을 지원하기 위해 callerFrame 재정의
    override val callerFrame: CoroutineStackFrame? 
        get() = delegate as? CoroutineStackFrame
    
    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }
    
    /**
     * Returns no element of its own, so stack traces skip this wrapper and continue at the
     * delegate through callerFrame.
     */
    override fun getStackTraceElement(): StackTraceElement? = null
}
