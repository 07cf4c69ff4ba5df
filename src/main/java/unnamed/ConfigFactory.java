/*
 * Builds HiltFragmentFactories.KeySetFactory objects: get() reads the string set and the
 * SavedStateBuilder from the two stored providers and passes them to newInstance. newInstance can
 * also be called directly when both values are already at hand.
 */
package unnamed;

import java.util.Set;

public final class ConfigFactory implements Factory<HiltFragmentFactories.KeySetFactory> {
  public final Provider<Set<String>> stringSetProvider;

  public final Provider<SavedStateBuilder> configProvider;

  public ConfigFactory(Provider<Set<String>> stringSetProvider,
      Provider<SavedStateBuilder> configProvider) {
    this.stringSetProvider = stringSetProvider;
    this.configProvider = configProvider;
  }

  public static ConfigFactory create(Provider<Set<String>> stringSetProvider,
      Provider<SavedStateBuilder> configProvider) {
    return new ConfigFactory(stringSetProvider, configProvider);
  }

  public static HiltFragmentFactories.KeySetFactory newInstance(Set<String> stringSet,
      SavedStateBuilder config) {
    return new HiltFragmentFactories.KeySetFactory(stringSet, config);
  }

  @Override
  public HiltFragmentFactories.KeySetFactory get() {
    // Both providers are read on each call, and newInstance always constructs a new KeySetFactory.
    return newInstance(stringSetProvider.get(), configProvider.get());
  }
}
