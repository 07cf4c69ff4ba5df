/*
 * Keeps suppressed exceptions for each throwable in a SuppressionMap and prints them after that
 * throwable's own stack trace. addSuppressed checks its arguments and then appends;
 * printStackTrace reads the same map without asking for a list to be created.
 */
package unnamed;

import java.util.List;

/**
 * This strategy tracks suppressed exceptions in memory.
 */
public final class ThrowableSuppressionHandler extends SuppressionStrategy {

    public final SuppressionMap suppressions = new SuppressionMap();

    @Override
    public final void addSuppressed(Throwable throwable, Throwable throwable2) {
        // The self check runs first, so passing null for both throwables raises
        // IllegalArgumentException rather than NullPointerException.
        if (throwable2 == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", throwable2);
        }
        if (throwable2 == null) {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
        this.suppressions.getSuppressedList(throwable, true).add(throwable2);
    }

    @Override
    public final void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
        List<Throwable> list = this.suppressions.getSuppressedList(throwable, false);
        if (list == null) {
            return;
        }
        // The loop holds the list's own lock, so any code that also synchronizes on the list
        // cannot change it mid-iteration.
        synchronized (list) {
            for (Throwable t : list) {
                System.err.print("Suppressed: ");
                t.printStackTrace();
            }
        }
    }
}
