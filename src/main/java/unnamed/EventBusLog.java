/*
 * Holds a constant only; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * Log tag of the app's event bus traffic.
 */
public final class EventBusLog {
    public static final String LOG = "EventBus";

    private EventBusLog() {
    }
}
