/*
 * Supplies the item history list source from HistoryModule's singleton; Dagger's provision check
 * turns a null result into a NullPointerException.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of HistoryModule.provideHistoryListDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class HistoryListDataSourceModule {
    public static ItemHistoryService provideHistoryListDataSource() {
        return Preconditions.checkNotNullFromProvides(HistoryModule.INSTANCE.provideHistoryListDataSource());
    }
}
