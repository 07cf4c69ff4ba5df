package unnamed

/**
 * Represents a source of time.
 */
public abstract class TimeSource {
    /**
     * Values are only meaningful as differences between readings from the same source.
     */
    public abstract fun nanoTime(): Long
}
