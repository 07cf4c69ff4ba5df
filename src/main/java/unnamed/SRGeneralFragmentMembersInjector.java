/*
 * Dagger members injector for SRGeneralFragment. injectMembers gets a SearchResultApi from the
 * provider and writes it into the fragment's repository field. The static injectRepository lets
 * other generated code set the field directly.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.minolio.feature.search.module.general.presentation.SRGeneralFragment;

public final class SRGeneralFragmentMembersInjector implements MembersInjector<SRGeneralFragment> {
    public final Provider<SearchResultApi> repositoryProvider;

    public SRGeneralFragmentMembersInjector(Provider<SearchResultApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SRGeneralFragment> create(Provider<SearchResultApi> repositoryProvider) {
        return new SRGeneralFragmentMembersInjector(repositoryProvider);
    }

    public static void injectRepository(SRGeneralFragment instance, SearchResultApi repository) {
        instance.repository = repository;
    }

    @Override
    public void injectMembers(SRGeneralFragment instance) {
        // A new get() happens on every injection, so whether fragments share one instance depends
        // on the provider's scope.
        injectRepository(instance, this.repositoryProvider.get());
    }
}
