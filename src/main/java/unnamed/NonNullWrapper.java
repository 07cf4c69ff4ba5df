/*
 * Wraps a ComponentHost that must not be null, and answers checkState through the host's state
 * checker.
 */
package unnamed;

public class NonNullWrapper extends HostComponent {
    public NonNullWrapper(ComponentHost wrapped) {
        super(wrapped);
        Preconditions2.checkNotNull(wrapped);
    }

    @Override
    public final void checkState() {
        host.getStateChecker().check();
    }
}
