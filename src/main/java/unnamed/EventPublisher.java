/*
 * Declares a single callback that accepts one event of any payload type.
 */
package unnamed;

public interface EventPublisher {
    void publish(Event<?> event);
}
