/*
 * An Error with a default message, so catch blocks for Exception do not catch it.
 */
package unnamed

class NotImplementedError(message: String = "An operation is not implemented.") : Error(message)
