/*
 * Implements FeatureFlags so that every accessor throws NoSuchMethodError, which means any read
 * fails with an Error rather than returning a value.
 */
package unnamed;

public final class UnsupportedFeatureFlags implements FeatureFlags {
    @Override
    public final int getInt() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean getBoolean() {
        throw new NoSuchMethodError();
    }

    @Override
    public final FeatureValue getFeatureValue() {
        throw new NoSuchMethodError();
    }
}
