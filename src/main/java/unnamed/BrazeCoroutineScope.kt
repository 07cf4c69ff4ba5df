/*
 * Provides one process-wide coroutine scope that runs background work on the IO dispatcher under a
 * supervisor job. A failing child cancels neither its siblings nor the scope. Uncaught child
 * exceptions only get logged, and cancelChildren stops all running children while the scope stays
 * usable for later launches.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.BrazeLogger.brazelog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope for one-off background events that are global to the entire project.
 */
object BrazeCoroutineScope : CoroutineScope {
    private val cancelChildJobOnExceptionContext = object : AbstractCoroutineContextElement(
        key = CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            this@BrazeCoroutineScope.brazelog(BrazeLogger.Priority.E, exception) {
                "Child job of BrazeCoroutineScope got exception: $exception"
            }
        }
    }

    @JvmStatic
    fun cancelChildren() {
        brazelog(BrazeLogger.Priority.I) {
            "Cancelling children of BrazeCoroutineScope"
        }
        coroutineContext.cancelChildren()
    }

    /**
     * SupervisorJob isolates child failures, and the exception handler element receives what a
     * failed child throws.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + cancelChildJobOnExceptionContext + SupervisorJob()

    fun launchDelayed(
        startDelayInMs: Number,
        specificContext: CoroutineContext = coroutineContext,
        block: suspend () -> Unit
    ) = launch(specificContext) {
        // A fractional Number is truncated by toLong, so 1.9 waits 1 ms, and zero or negative
        // delays return at once.
        delay(startDelayInMs.toLong())
        if (isActive) {
            block()
        }
    }
}
