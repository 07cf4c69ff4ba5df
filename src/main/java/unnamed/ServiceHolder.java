/*
 * Process-wide holder of a single memoized DefaultFeatureFlags instance. Its static helpers query
 * flags through INSTANCE.
 */
package unnamed;

public final class ServiceHolder implements ValueSupplier {
    public final ValueSupplier delegate;

    public ServiceHolder() {
        ValueSupplier supplier;

        supplier = Suppliers.ofInstance(new DefaultFeatureFlags());
        delegate = Suppliers.memoize(supplier);
    }

    @Override
    public final FeatureFlags getValue() {
        return (FeatureFlags) delegate.getValue();
    }

    /**
     * Calls `isOn` and discards the result, so it returns true regardless of the flag's state.
     */
    public static boolean flush() {
        INSTANCE.getValue().isOn();
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.getValue().isLocked();
    }

    public static final ServiceHolder INSTANCE;

    static {
        INSTANCE = new ServiceHolder();
    }
}
