/*
 * Resumes a wrapped continuation with the thread context elements of its own context installed,
 * then restores them. Before that, afterResume restores and clears any context and old value that
 * saveThreadContext stored for the current thread. The constructor adds EmptyContextElement when
 * the context lacks it. clearThreadContext reports whether a saved pair existed and clears it. In
 * afterResume's finally block, that result decides whether the context is restored there.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class ThreadContextContinuation<T>(
    context: CoroutineContext,
    uCont: Continuation<in T>
) : CancellableContinuation2<T>(if (context[EmptyContextElement] == null) context + EmptyContextElement else context, uCont) {
    private var contextHolder: ThreadLocal<Pair<CoroutineContext, Any?>?> = ThreadLocal()

    fun saveThreadContext(context: CoroutineContext, oldValue: Any?) {
        contextHolder.set(context to oldValue)
    }

    override fun afterResume(result: Any?) {
        contextHolder.get()?.let {
            restoreThreadContext(it.first, it.second)
            contextHolder.set(null)
        }

        val state = result.recoverResult(uCont)
        val context = uCont.context
        val oldValue = updateThreadContext(context, null)
        val undispatchedCompletion =
            if (oldValue !== NO_THREAD_ELEMENTS) updateUndispatchedCompletion(
                uCont,
                context,
                oldValue
            ) else null
        try {
            uCont.resumeWith(state)
        } finally {
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext())
                restoreThreadContext(context, oldValue)
        }
    }

    fun clearThreadContext(): Boolean {
        return if (contextHolder.get() == null) false
        else {
            contextHolder.set(null)
            true
        }
    }
}
