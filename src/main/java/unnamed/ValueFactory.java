/*
 * Singleton that wraps a StatusFlagsImpl, created when the singleton is built, in a supplier and
 * exposes its status checks as static methods. Every static method goes through
 * INSTANCE.getValue().
 */
package unnamed;

public final class ValueFactory implements ValueSupplier {
    public static final ValueFactory INSTANCE = new ValueFactory();
    public final ValueSupplier flagsSupplier;

    public ValueFactory() {
        ValueSupplier result = ConfigProviders.ofInstance(new StatusFlagsImpl());
        flagsSupplier = ConfigProviders.memoize(result);
    }

    public static boolean initialize() {
        // Calls isAvailable only for its side effect and discards the result; true is always
        // returned.
        INSTANCE.getValue().isAvailable();
        return true;
    }

    public static boolean isConnected() {
        return INSTANCE.getValue().isConnected();
    }

    public static boolean isReady() {
        return INSTANCE.getValue().isReady();
    }

    public static boolean isActive() {
        return INSTANCE.getValue().isActive();
    }

    @Override
    public final StatusFlags getValue() {
        // The cast needs the supplier to yield a StatusFlags; anything else throws
        // ClassCastException.
        return (StatusFlags) this.flagsSupplier.getValue();
    }
}
