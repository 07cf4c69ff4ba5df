/*
 * One static method that passes the given data source into the module's service provider and
 * rejects a null result with a NullPointerException.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of RecommendModule.provideRecommendProductService, in the form of the generated factories that AppComponent calls.
 */
public final class RecommendProductServiceFactory {
    public static RecommendProductRepository provideRecommendProductService(RecommendProductRepository2 recProductDataSource) {
        return Preconditions.checkNotNullFromProvides(RecommendModule.INSTANCE.provideRecommendProductService(recProductDataSource));
    }
}
