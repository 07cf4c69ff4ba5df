/*
 * One static method that returns the module's data source, throwing a NullPointerException if the
 * module returns null instead.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of RecommendModule.provideRecommendProductDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class RecommendProductDataSourceModule {
    public static RecommendProductRepository2 provideRecommendProductDataSource() {
        return Preconditions.checkNotNullFromProvides(RecommendModule.INSTANCE.provideRecommendProductDataSource());
    }
}
