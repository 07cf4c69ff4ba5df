/*
 * Passes the four data sources to the module's provider and returns its repository;
 * checkNotNullFromProvides throws NullPointerException if the provider returns null, since a
 * provided binding may not be null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of FrequentlyModule.provideFrequentlyRepository, in the form of the generated factories that AppComponent calls.
 */
public final class FrequentlyRepositoryModule {
    public static FrequentlyRepository provideFrequentlyRepository(CtgListSource ctgList, NewFreqItemSource buyBestItem, BuyItemTask buyItem, BestFilterRequester bestFilter) {
        return Preconditions.checkNotNullFromProvides(FrequentlyModule.INSTANCE.provideFrequentlyRepository(ctgList, buyBestItem, buyItem, bestFilter));
    }
}
