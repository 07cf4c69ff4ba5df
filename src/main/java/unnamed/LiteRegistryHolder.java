/*
 * Holds the process-wide MessageFactory; current is volatile so reassignments are seen by all
 * threads.
 */
package unnamed;

public final class LiteRegistryHolder {
    public static final MessageFactory DEFAULT = new ProtoFactory(null);
    public static volatile MessageFactory current = DEFAULT;

    public static MessageFactory getCurrent() {
        return current;
    }
}
