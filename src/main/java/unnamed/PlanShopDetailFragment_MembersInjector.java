/*
 * Dagger members injector for PlanShopDetailFragment. injectMembers asks the provider for a
 * PlanShopApi on each call and writes it into the fragment's repository field through
 * injectRepository. Whether repeated injections share one instance depends on the provider's
 * scope.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.minolio.base.presentation.productlist.planshop.PlanShopDetailFragment;

public final class PlanShopDetailFragment_MembersInjector implements MembersInjector<PlanShopDetailFragment> {
  public final Provider<PlanShopApi> repositoryProvider;

  public PlanShopDetailFragment_MembersInjector(Provider<PlanShopApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PlanShopDetailFragment> create(
      Provider<PlanShopApi> repositoryProvider) {
    return new PlanShopDetailFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PlanShopDetailFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(PlanShopDetailFragment instance, PlanShopApi repository) {
    instance.repository = repository;
  }
}
