/*
 * Runs Unit work as a coroutine that passes every exception reaching handleException to
 * handleCoroutineException with its own context, then reports it as handled by returning true.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class ExceptionAwareCoroutine(
    parentContext: CoroutineContext, active: Boolean
) : BaseCoroutine<Unit>(parentContext, true, active) {
    override fun handleException(exception: Throwable): Boolean {
        handleCoroutineException(
            context = context,
            exception = exception
        )
        return true
    }
}
