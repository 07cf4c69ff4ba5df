package unnamed;

/**
 * Supplies the memoized feature flag values.
 */
public final class FeatureFlagProvider implements ValueSupplier {

  public static final FeatureFlagProvider INSTANCE = new FeatureFlagProvider();

  public final ValueSupplier delegate;

  public FeatureFlagProvider() {
    ValueSupplier receiver = SupplierFactory.ofInstance(new DefaultFeatureFlags());
    // Wrapping in memoize means the flags object is built once here and every getValue call
    // returns that same instance.
    delegate = SupplierFactory.memoize(receiver);
  }

  /**
   * Initializes the feature flags.
   *
   * @return always true.
   */
  public static boolean initialize() {
    // Initializes the shared memoized instance, so later isEnabled calls see the initialized
    // state.
    INSTANCE.getValue().initialize();
    return true;
  }

  /**
   * Returns true if and only if the feature is enabled.
   */
  public static boolean isEnabled() {
    return INSTANCE.getValue().isEnabled();
  }

  @Override
  public final FeatureFlags getValue() {
    return (FeatureFlags) delegate.getValue();
  }
}
