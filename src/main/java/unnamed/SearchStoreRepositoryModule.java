/*
 * Returns the repository that SearchResultModuleProvider builds on the given source, throwing a
 * NullPointerException if the provider yields null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of SearchResultModuleProvider.provideSearchResultModuleRepository, in the form of the generated factories that AppComponent calls.
 */
public final class SearchStoreRepositoryModule {
    public static SearchResultModuleRepository provideSearchResultModuleRepository(SearchResultModuleApi source) {
        return Preconditions.checkNotNullFromProvides(SearchResultModuleProvider.INSTANCE.provideSearchResultModuleRepository(source));
    }
}
