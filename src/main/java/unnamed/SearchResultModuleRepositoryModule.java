/*
 * Asks SearchResultModuleProvider2 for the repository built on the given source and returns it,
 * throwing a NullPointerException if the provider gives null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of SearchResultModuleProvider2.provideSearchResultModuleRepository, in the form of the generated factories that AppComponent calls.
 */
public final class SearchResultModuleRepositoryModule {
    public static SearchResultApi provideSearchResultModuleRepository(SearchResultModuleApi source) {
        return Preconditions.checkNotNullFromProvides(SearchResultModuleProvider2.INSTANCE.provideSearchResultModuleRepository(source));
    }
}
