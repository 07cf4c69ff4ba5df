/*
 * Supplies the EmptyBasketApi from ProgressBarModule; checkNotNullFromProvides throws a
 * NullPointerException if the module returns null, so callers never get null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of ProgressBarModule.provideProgressBarBasketDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class ProgressBarBasketDataSourceModule {
    public static EmptyBasketApi provideProgressBarBasketDataSource() {
        return Preconditions.checkNotNullFromProvides(ProgressBarModule.INSTANCE.provideProgressBarBasketDataSource());
    }
}
