/*
 * Caches the continuation returned by the context's ContinuationInterceptor. The first call to
 * intercepted() stores that result, or this object when no interceptor is present.
 * releaseIntercepted gives a wrapped continuation back to the interceptor and marks the cache with
 * CompletedContinuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.CompletedContinuation
import kotlin.jvm.Transient

@PublishedApi
internal abstract class InterceptedContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {

    /**
     * A null completion gives a null context, and reading context then throws a
     * NullPointerException.
     */
    constructor(completion: Continuation<Any?>?) : this(
        completion,
        completion?.context
    )

    @Transient
    private var intercepted: Continuation<Any?>? = null

    override val context: CoroutineContext
        get() = _context!!

    fun intercepted(): Continuation<Any?> {
        return intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }
    }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // No release is needed when the cache holds this object, because no interceptor wrapped
        // it.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // After release, intercepted() returns CompletedContinuation instead of asking the
        // interceptor again.
        this.intercepted = CompletedContinuation
    }
}
