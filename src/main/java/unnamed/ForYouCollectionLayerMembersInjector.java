/*
 * Fills the repository field of a ForYouCollectionLayerFragment under Dagger's MembersInjector
 * contract: create wraps a provider, and injectMembers asks it for a ForYouCollectionLoader2 on
 * every call and hands that to the static injectRepository, which only assigns the field.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.minolio.feature.abcmm.presentation.fragment.foryou.ForYouCollectionLayerFragment;

public final class ForYouCollectionLayerMembersInjector implements MembersInjector<ForYouCollectionLayerFragment> {
    public final Provider<ForYouCollectionLoader2> repositoryProvider;

    public ForYouCollectionLayerMembersInjector(Provider<ForYouCollectionLoader2> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<ForYouCollectionLayerFragment> create(Provider<ForYouCollectionLoader2> provider) {
        return new ForYouCollectionLayerMembersInjector(provider);
    }

    public static void injectRepository(ForYouCollectionLayerFragment forYouCollectionLayerFragment, ForYouCollectionLoader2 forYouCollectionLoader2) {
        forYouCollectionLayerFragment.repository = forYouCollectionLoader2;
    }

    @Override
    public void injectMembers(ForYouCollectionLayerFragment forYouCollectionLayerFragment) {
        // The provider is asked at injection time, not at construction, so its scope decides
        // whether fragments get a new or a shared loader.
        injectRepository(forYouCollectionLayerFragment, this.repositoryProvider.get());
    }
}
