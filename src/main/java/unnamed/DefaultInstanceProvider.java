/*
 * Delegates to Schema.getDefault with the given clock and adds nothing.
 */
package unnamed;

public abstract class DefaultInstanceProvider {

    public static Schema getDefault(Clock clock) {
        return Schema.getDefault(clock);
    }
}
