/*
 * Calls the FrequentlyModule singleton on every call and throws NullPointerException if it returns
 * null, so the result is never null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of FrequentlyModule.provideFrequentlyBestFilterDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class FrequentlyBestFilterDataSourceModule {
    public static BestFilterRequester provideFrequentlyBestFilterDataSource() {
        return Preconditions.checkNotNullFromProvides(FrequentlyModule.INSTANCE.provideFrequentlyBestFilterDataSource());
    }
}
