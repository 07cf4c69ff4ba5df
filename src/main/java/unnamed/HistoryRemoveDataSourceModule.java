/*
 * Supplies the history remove task from HistoryModule's singleton; Dagger's non-null check turns a
 * null result into a NullPointerException.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of HistoryModule.provideHistoryRemoveDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class HistoryRemoveDataSourceModule {
    public static ItemHistoryRemoveTask provideHistoryRemoveDataSource() {
        return Preconditions.checkNotNullFromProvides(HistoryModule.INSTANCE.provideHistoryRemoveDataSource());
    }
}
