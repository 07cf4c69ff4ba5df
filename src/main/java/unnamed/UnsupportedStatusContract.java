/*
 * A StatusContract whose three methods all throw, since throw null raises a NullPointerException
 * at runtime.
 */
package unnamed;

public final class UnsupportedStatusContract implements StatusContract {
    @Override
    public final ExperimentRequest getRequest() {
        throw null;
    }

    @Override
    public final boolean isSuccessful() {
        throw null;
    }

    @Override
    public final int getStatusCode() {
        throw null;
    }
}
