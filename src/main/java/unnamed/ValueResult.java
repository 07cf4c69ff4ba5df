package unnamed;

/**
 * Reference whose clone returns itself and whose close does nothing.
 */
public class ValueResult<T> extends CloseableReference<T> {
    public ValueResult(
        T sharedReference,
        ResourceReleaser<T> resourceReleaser,
        CloseableReference.LeakHandler leakHandler,
        Throwable stacktrace) {
        super(sharedReference, resourceReleaser, leakHandler, stacktrace);
    }

    @Override
    public CloseableReference<T> clone() {
        return this;
    }

    @Override
    public void close() {
        // do nothing
    }
}
