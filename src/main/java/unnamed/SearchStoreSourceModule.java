/*
 * Takes no arguments and returns the source that SearchResultModuleProvider creates, with a
 * NullPointerException if that source is null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of SearchResultModuleProvider.provideSearchResultModuleSource, in the form of the generated factories that AppComponent calls.
 */
public final class SearchStoreSourceModule {
    public static SearchResultModuleApi provideSearchResultModuleSource() {
        return Preconditions.checkNotNullFromProvides(SearchResultModuleProvider.INSTANCE.provideSearchResultModuleSource());
    }
}
