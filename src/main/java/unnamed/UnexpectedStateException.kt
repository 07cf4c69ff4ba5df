package unnamed

/**
 * Exception thrown when occur unexpected state.
 */
class UnexpectedStateException(message: String?) : IllegalStateException(message)
