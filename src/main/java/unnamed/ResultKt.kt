/*
 * Wraps a throwable as a failure value and rethrows it when checked.
 */
package unnamed

internal fun createFailure(exception: Throwable): Any = Result3.Failure(exception)

internal fun Any?.throwOnFailure() {
    if (this is Result3.Failure) throw exception
}
