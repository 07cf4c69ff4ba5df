/*
 * Returns the data source from the singleton INSTANCE of LnbFilterModule2, and
 * checkNotNullFromProvides throws if that provider returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of LnbFilterModule2.provideLnbFilterDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class LnbFilterDataSourceModule {
    public static FilterDetailApi2 provideLnbFilterDataSource() {
        return Preconditions.checkNotNullFromProvides(LnbFilterModule2.INSTANCE.provideLnbFilterDataSource());
    }
}
