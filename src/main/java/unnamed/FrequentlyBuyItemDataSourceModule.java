/*
 * Forwards to the FrequentlyModule singleton on every call, and checkNotNullFromProvides turns a
 * null result into NullPointerException.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of FrequentlyModule.provideFrequentlyBuyItemDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class FrequentlyBuyItemDataSourceModule {
    public static BuyItemTask provideFrequentlyBuyItemDataSource() {
        return Preconditions.checkNotNullFromProvides(FrequentlyModule.INSTANCE.provideFrequentlyBuyItemDataSource());
    }
}
