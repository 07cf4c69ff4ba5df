/*
 * Injects a FilterFactory into LnbFilterMainFragment by assigning the fragment's factory field
 * directly from a provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.minolio.feature.abcmm.presentation.fragment.filterdetail.LnbFilterMainFragment;

public final class LnbFilterMainFragmentMembersInjector implements MembersInjector<LnbFilterMainFragment> {
  public final Provider<FilterFactory> factoryProvider;

  public LnbFilterMainFragmentMembersInjector(Provider<FilterFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LnbFilterMainFragment> create(
      Provider<FilterFactory> factoryProvider) {
    return new LnbFilterMainFragmentMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LnbFilterMainFragment instance) {
    // Queries the provider once per call. Whether repeated injections share one FilterFactory
    // depends on the provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(LnbFilterMainFragment instance, FilterFactory factory) {
    instance.factory = factory;
  }
}
