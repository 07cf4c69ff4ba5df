package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.minolio.base.presentation.malltemplate.common.planshop.PlanShopFragment;

/**
 * Injects the plan shop repository into the fragment's public field.
 */
public final class PlanShopFragmentMembersInjector implements MembersInjector<PlanShopFragment> {
  public final Provider<PlanShopApi2> repositoryProvider;

  public PlanShopFragmentMembersInjector(Provider<PlanShopApi2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PlanShopFragment> create(
      Provider<PlanShopApi2> repositoryProvider) {
    return new PlanShopFragmentMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PlanShopFragment instance) {
    // A fresh value is taken from the provider on every injection.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(PlanShopFragment instance, PlanShopApi2 repository) {
    // Writes the field directly, so it must be visible to this class.
    instance.repository = repository;
  }
}
