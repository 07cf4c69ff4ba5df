/*
 * Each call goes to the FrequentlyModule singleton, and a null from it raises NullPointerException
 * instead of being returned.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of FrequentlyModule.provideFrequentlyBestItemDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class FrequentlyBestItemDataSourceModule {
    public static NewFreqItemSource provideFrequentlyBestItemDataSource() {
        return Preconditions.checkNotNullFromProvides(FrequentlyModule.INSTANCE.provideFrequentlyBestItemDataSource());
    }
}
