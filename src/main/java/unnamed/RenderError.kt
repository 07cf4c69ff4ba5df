/*
 * An Error subclass that requires both a message and a cause.
 */
package unnamed

class RenderError(message: String, cause:Throwable) : Error(message, cause)
