/*
 * Factory producing a Schema from a Clock: get pulls a fresh Clock from the provider on every call
 * and hands it to config, which throws NullPointerException if the default instance is null.
 */
package unnamed;

public final class ProvideConfigFactory implements Factory<Schema> {
  public final Provider<Clock> clockProvider;

  public ProvideConfigFactory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public Schema get() {
    return config(clockProvider.get());
  }

  public static ProvideConfigFactory create(Provider<Clock> clockProvider) {
    return new ProvideConfigFactory(clockProvider);
  }

  public static Schema config(Clock clock) {
    return Preconditions.checkNotNull(DefaultInstanceProvider.getDefault(clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
