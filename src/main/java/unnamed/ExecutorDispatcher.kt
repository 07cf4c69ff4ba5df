/*
 * A coroutine dispatcher backed by an Executor; its owner must close it. The companion Key is a
 * polymorphic key under CoroutineDispatcher.Key, so a context lookup with it returns the
 * dispatcher only when it is an ExecutorDispatcher, and null otherwise.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.Executor

abstract class ExecutorDispatcher : CoroutineDispatcher(), Closeable {
    abstract override fun close()

    abstract val executor: Executor

    private object DispatcherKeyCast :
        Function1<CoroutineContext.Element, ExecutorDispatcher?> {
        override fun invoke(element: CoroutineContext.Element): ExecutorDispatcher? {
            return element as? ExecutorDispatcher
        }
    }

    companion object Key : AbstractCoroutineContextKey<CoroutineDispatcher, ExecutorDispatcher>(
        CoroutineDispatcher.Key,
        DispatcherKeyCast
    )
}
