package unnamed;

/**
 * An interface through which a clock can be read. The {@link #now()} method is the only
 * method that must be implemented.
 */
public interface Clock3 {

    /**
     * All time reads go through this single method, so a fake can replace the clock in tests.
     */
    @ClockAnnotation
    long now();
}
