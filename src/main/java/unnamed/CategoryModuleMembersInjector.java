/*
 * Fills the repository and filterManager fields of a CategoryModuleFragment from two Dagger
 * providers. injectMembers calls get on each provider at every injection, repository first and
 * filter manager second, and passes the values to the static inject methods. Callers can also use
 * those methods directly to set one field with an instance they already hold.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.minolio.feature.category.module.presentation.CategoryModuleFragment;

public final class CategoryModuleMembersInjector implements MembersInjector<CategoryModuleFragment> {
    public final Provider<CategoryModuleApi2> repositoryProvider;
    public final Provider<FilterCacheController> filterManagerProvider;

    public CategoryModuleMembersInjector(Provider<CategoryModuleApi2> repositoryProvider, Provider<FilterCacheController> filterManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.filterManagerProvider = filterManagerProvider;
    }

    public static MembersInjector<CategoryModuleFragment> create(Provider<CategoryModuleApi2> repositoryProvider, Provider<FilterCacheController> filterManagerProvider) {
        return new CategoryModuleMembersInjector(repositoryProvider, filterManagerProvider);
    }

    @Override
    public void injectMembers(CategoryModuleFragment instance) {
        injectRepository(instance, repositoryProvider.get());
        injectFilterManager(instance, filterManagerProvider.get());
    }

    public static void injectRepository(CategoryModuleFragment instance, CategoryModuleApi2 repository) {
        // Assigns the field directly, without a null check, replacing any earlier value.
        instance.repository = repository;
    }

    public static void injectFilterManager(CategoryModuleFragment instance, FilterCacheController filterManager) {
        instance.filterManager = filterManager;
    }
}
