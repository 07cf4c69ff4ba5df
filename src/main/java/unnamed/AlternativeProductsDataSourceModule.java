package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of AlternativeProductsModule.provideAlternativeProductsDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class AlternativeProductsDataSourceModule {
    public static AlternativeProductsApi provideAlternativeProductsDataSource() {
        return Preconditions.checkNotNullFromProvides(AlternativeProductsModule.INSTANCE.provideAlternativeProductsDataSource());
    }
}
