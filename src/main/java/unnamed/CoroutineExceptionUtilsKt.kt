/*
 * Builds a CoroutineExceptionHandler from a lambda and sends a coroutine exception to the handler
 * found in the context. If no handler is installed, or the handler itself throws, the exception
 * goes to handleCoroutineExceptionImpl instead. In the throwing case, handlerException wraps the
 * new exception in a RuntimeException with the original attached as suppressed, unless both are
 * the same object.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler

inline fun CoroutineExceptionHandler(
    crossinline handler: (context: CoroutineContext, exception: Throwable) -> Unit
): CoroutineExceptionHandler =
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) =
            handler(context, exception)
    }

fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    try {
        context[CoroutineExceptionHandler]?.apply { handleException(context, exception); return }
    } catch (t: Throwable) {
        handleCoroutineExceptionImpl(context, handlerException(exception, t))
        return
    }
    handleCoroutineExceptionImpl(context, exception)
}

fun handlerException(originalException: Throwable, thrownException: Throwable): Throwable {
    if (originalException === thrownException) return originalException
    return RuntimeException("Exception while trying to handle coroutine exception", thrownException).apply {
        addSuppressed(originalException)
    }
}
