/*
 * Dagger members injector for SRStoreFragment. Each injection takes one value from each of the two
 * providers and writes them into the fragment's repository and filterManager fields. Static
 * helpers allow setting each field on its own.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.minolio.feature.search.module.store.presentation.SRStoreFragment;

public final class SRStoreFragmentMembersInjector implements MembersInjector<SRStoreFragment> {
    public final Provider<SearchResultModuleRepository> repositoryProvider;
    public final Provider<FilterCacheController> filterManagerProvider;

    public SRStoreFragmentMembersInjector(Provider<SearchResultModuleRepository> repositoryProvider, Provider<FilterCacheController> filterManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.filterManagerProvider = filterManagerProvider;
    }

    public static MembersInjector<SRStoreFragment> create(Provider<SearchResultModuleRepository> repositoryProvider, Provider<FilterCacheController> filterManagerProvider) {
        return new SRStoreFragmentMembersInjector(repositoryProvider, filterManagerProvider);
    }

    public static void injectFilterManager(SRStoreFragment instance, FilterCacheController filterManager) {
        instance.filterManager = filterManager;
    }

    public static void injectRepository(SRStoreFragment instance, SearchResultModuleRepository repository) {
        instance.repository = repository;
    }

    @Override
    public void injectMembers(SRStoreFragment instance) {
        // The repository is injected before the filter manager. Each provider is asked once per
        // injected fragment.
        injectRepository(instance, this.repositoryProvider.get());
        injectFilterManager(instance, this.filterManagerProvider.get());
    }
}
