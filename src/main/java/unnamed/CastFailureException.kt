package unnamed

/**
 * The exception that is thrown when a cast operation fails.
 */
public open class CastFailureException : ClassCastException {

    /**
     * Constructs an instance of the [CastFailureException] class without an error message.
     */
    public constructor()

    /**
     * Constructs an instance of the [CastFailureException] class, specifying the error message.
     *
     * @param message The error message.
     */
    public constructor(message: String?) : super(message) {
    }
}
