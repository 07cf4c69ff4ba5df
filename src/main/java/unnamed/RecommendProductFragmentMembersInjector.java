/*
 * Fills the repository field of a RecommendProductFragment from a provider. create wraps the
 * provider, and injectMembers asks it for a repository and hands that to the static
 * injectRepository. injectRepository writes the field directly and can also be called without an
 * injector instance.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.minolio.base.presentation.productlist.recommandproduct.RecommendProductFragment;

public final class RecommendProductFragmentMembersInjector implements MembersInjector<RecommendProductFragment> {
    public final Provider<RecommendProductRepository> repositoryProvider;

    public RecommendProductFragmentMembersInjector(Provider<RecommendProductRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<RecommendProductFragment> create(Provider<RecommendProductRepository> provider) {
        return new RecommendProductFragmentMembersInjector(provider);
    }

    public static void injectRepository(RecommendProductFragment recommendProductFragment, RecommendProductRepository recommendProductRepository) {
        recommendProductFragment.repository = recommendProductRepository;
    }

    @Override
    public void injectMembers(RecommendProductFragment recommendProductFragment) {
        // The provider is queried on every call, so each injection gets whatever it returns at
        // that moment.
        injectRepository(recommendProductFragment, this.repositoryProvider.get());
    }
}
