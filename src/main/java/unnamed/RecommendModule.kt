/*
 * Builds the recommend-product pieces: a remote data source, and a repository implementation
 * wrapping whichever data source is passed in.
 */
package unnamed

object RecommendModule {

    fun provideRecommendProductDataSource(): RecommendProductRepository2 {
        return RemoteRecommendProductDataSource()
    }

    fun provideRecommendProductService(
        recProductDataSource: RecommendProductRepository2
    ): RecommendProductRepository {
        return RecommendProductRepositoryImpl(recProductDataSource)
    }
}
