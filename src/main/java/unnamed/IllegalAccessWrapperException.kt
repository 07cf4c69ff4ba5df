/*
 * Exception wrapping an IllegalAccessException, which it keeps as its cause.
 */
package unnamed

class IllegalAccessWrapperException(cause: IllegalAccessException) : Exception(cause)
