/*
 * Supplies a ConfigResolver on each get() call by asking the held TransportModule for one and
 * passing the result through Preconditions5.checkNotNull with a message saying null may not be
 * returned.
 */
package unnamed;

public final class ConfigResolverFactory implements Factory<ConfigResolver> {
  public final TransportModule module;

  public ConfigResolverFactory(TransportModule module) {
    this.module = module;
  }

  @Override
  public ConfigResolver get() {
    return providesConfigResolver(module);
  }

  public static ConfigResolverFactory create(TransportModule module) {
    return new ConfigResolverFactory(module);
  }

  /**
   * Static, so the value can be built from a module without creating a factory instance.
   */
  public static ConfigResolver providesConfigResolver(TransportModule instance) {
    return Preconditions5.checkNotNull(instance.providesConfigResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
