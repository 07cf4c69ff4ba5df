/*
 * Abstract hook for recording suppressed exceptions, plus a shared empty Throwable array.
 */
package unnamed;

public abstract class SuppressionStrategy {
    public static final Throwable[] EMPTY_THROWABLE_ARRAY =
            new Throwable[0];

    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);

    public abstract void addSuppressed(Throwable container);
}
