/*
 * Abstract hook that attaches a suppressed throwable to another; emptyThrowables is a shared
 * zero-length array.
 */
package unnamed;

public abstract class SuppressionStrategy2 {
    public static final Throwable[] emptyThrowables = new Throwable[0];
    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);
}
