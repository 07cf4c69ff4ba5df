package unnamed

/**
 * Provides a function that may be called to inform of a throwable error.
 */
public abstract class ThrowableCallback : (Throwable?) -> Unit {
    /**
     * Notifies of a throwable error.
     *
     * @param cause Throwable error, or null
     */
    public abstract override fun invoke(cause: Throwable?)
}
