/*
 * An IllegalStateException subtype carrying a message, with no behavior of its own.
 */
package unnamed

class StateCheckException(message: String) : IllegalStateException(message)
