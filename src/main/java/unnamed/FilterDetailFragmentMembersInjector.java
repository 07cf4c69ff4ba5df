/*
 * Gives a FilterDetailFragment its repository. The injector holds a Provider, and each
 * injectMembers call takes a FilterDetailApi from it and writes it into the fragment's public
 * repository field through the static injectRepository helper.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.minolio.feature.filter.detail.presentation.FilterDetailFragment;

public final class FilterDetailFragmentMembersInjector implements MembersInjector<FilterDetailFragment> {
    public final Provider<FilterDetailApi> repositoryProvider;

    public FilterDetailFragmentMembersInjector(Provider<FilterDetailApi> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<FilterDetailFragment> create(Provider<FilterDetailApi> provider) {
        return new FilterDetailFragmentMembersInjector(provider);
    }

    public static void injectRepository(FilterDetailFragment filterDetailFragment, FilterDetailApi filterDetailApi) {
        filterDetailFragment.repository = filterDetailApi;
    }

    @Override
    public void injectMembers(FilterDetailFragment filterDetailFragment) {
        // get() is called on every injection, so the provider decides whether fragments share one
        // FilterDetailApi instance.
        injectRepository(filterDetailFragment, this.repositoryProvider.get());
    }
}
