package unnamed;

/**
 * An interface to retrieve the current system time.
 */
public interface Clock2 {
    /** Returns the time in milliseconds. */
    long getCurrentTimeMillis();
}
