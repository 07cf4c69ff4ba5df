/*
 * Adapts a CoroutineDispatcher to the Executor interface: each Runnable is dispatched with an
 * empty coroutine context, and toString shows the dispatcher.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

internal class DispatcherExecutor(@JvmField val dispatcher: CoroutineDispatcher): Executor {
    override fun execute(block: Runnable) {
        dispatcher.dispatch(EmptyCoroutineContext, block)
    }

    override fun toString(): String = dispatcher.toString()
}
