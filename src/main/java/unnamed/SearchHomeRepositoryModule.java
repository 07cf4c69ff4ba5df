/*
 * Calls SearchHomeModule's provider with the given data source and returns its KeyInRepository;
 * checkNotNullFromProvides throws a NullPointerException when the provider yields null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of SearchHomeModule.provideSearchHomeRepository, in the form of the generated factories that AppComponent calls.
 */
public final class SearchHomeRepositoryModule {
    public static KeyInRepository provideSearchHomeRepository(KeyInRepository2 dataSource) {
        return Preconditions.checkNotNullFromProvides(SearchHomeModule.INSTANCE.provideSearchHomeRepository(dataSource));
    }
}
