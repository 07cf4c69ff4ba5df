/*
 * Builds the history repository from the list source and remove task that the two sibling
 * factories supply. Both are passed straight to HistoryModule, and Dagger's provision check
 * rejects a null result.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of HistoryModule.provideHistoryRepository, in the form of the generated factories that AppComponent calls.
 */
public final class HistoryRepositoryModule {
    public static HistoryRepository provideHistoryRepository(ItemHistoryService listDataSource, ItemHistoryRemoveTask removeDataSource) {
        return Preconditions.checkNotNullFromProvides(HistoryModule.INSTANCE.provideHistoryRepository(listDataSource, removeDataSource));
    }
}
