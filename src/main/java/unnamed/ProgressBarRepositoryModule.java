/*
 * Static provider that hands both data sources to ProgressBarModule and returns its repository.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of ProgressBarModule.provideProgressBarRepository, in the form of the generated factories that AppComponent calls.
 */
public final class ProgressBarRepositoryModule {
    public static BasketProgressApi provideProgressBarRepository(ProgressBarRequester mainDataSource, EmptyBasketApi basketDataSource) {
        // A null from the module throws NullPointerException here, so injection fails at
        // provision.
        return Preconditions.checkNotNullFromProvides(ProgressBarModule.INSTANCE.provideProgressBarRepository(mainDataSource, basketDataSource));
    }
}
