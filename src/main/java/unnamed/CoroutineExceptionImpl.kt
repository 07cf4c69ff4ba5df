/*
 * Sends an unhandled coroutine exception to each CoroutineExceptionHandler found through
 * ServiceLoader, then always to the current thread's uncaught exception handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext

/**
 * Loaded once when the file initializes, using the handler interface's class loader, and fixed
 * after that.
 */
private val handlers: List<CoroutineExceptionHandler> =
    ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader).iterator().asSequence().toList()

internal fun handleCoroutineExceptionImpl(context: CoroutineContext, exception: Throwable) {
    for (handler in handlers) {
        try {
            handler.handleException(context, exception)
        } catch (t: Throwable) {
            val currentThread = Thread.currentThread()
            // A failing handler does not stop the loop: its failure, paired with the original,
            // goes to the thread handler, and the remaining handlers still run.
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, handlerException(exception, t))
        }
    }
    val currentThread = Thread.currentThread()
    // runCatching stops a failure in addSuppressed from blocking the final report.
    runCatching { exception.addSuppressed(CoroutineDebugInfo(context)) }
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
}
