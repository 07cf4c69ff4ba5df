/*
 * Records suppressed exceptions in a map from each thrown exception to a list of the exceptions it
 * suppressed.
 */
package unnamed;

public final class SuppressedExceptionRecorder extends SuppressionStrategy2 {
    public final ThrowableListMap suppressionMap = new ThrowableListMap();

    @Override
    public final void addSuppressed(Throwable thrown, Throwable caught) {
        // This check comes first, so when both arguments are null the call throws
        // IllegalArgumentException rather than NullPointerException.
        if (caught == thrown) {
            throw new IllegalArgumentException("Self suppression is not allowed.", caught);
        }
        if (caught == null) {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
        // The same caught exception added twice shows up twice in the list, since no duplicate
        // check is made.
        this.suppressionMap.listFor(thrown, true).add(caught);
    }
}
