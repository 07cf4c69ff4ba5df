/*
 * Unchecked exception that carries a message and a cause, visible only inside this module.
 */
package unnamed

internal class WrappedRuntimeException5(
    message: String,
    cause: Throwable
) : RuntimeException(message, cause)
