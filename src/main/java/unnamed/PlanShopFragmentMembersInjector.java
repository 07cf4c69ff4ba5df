/*
 * Injects a PlanShopRepository into PlanShopFragment by assigning the fragment's repository field
 * from a provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.minolio.base.presentation.malltemplate.common.planshop.PlanShopFragment;

public final class PlanShopFragmentMembersInjector implements MembersInjector<PlanShopFragment> {
  public final Provider<PlanShopRepository> repositoryProvider;

  public PlanShopFragmentMembersInjector(Provider<PlanShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PlanShopFragment> create(
      Provider<PlanShopRepository> repositoryProvider) {
    return new PlanShopFragmentMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PlanShopFragment instance) {
    // Queries the provider once per call. Whether repeated injections share one repository depends
    // on that provider's scope.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(PlanShopFragment instance, PlanShopRepository repository) {
    instance.repository = repository;
  }
}
