/*
 * Creates the alternative-products data source and a repository wrapping a given source; each call
 * returns a new instance.
 */
package unnamed

object AlternativeProductsModule {

    fun provideAlternativeProductsDataSource(): AlternativeProductsApi {
        return AlternativeProductsSource()
    }

    fun provideAlternativeProductsRepository(
        dataSource: AlternativeProductsApi
    ): AlternativeProductService {
        return AlternativeProductsRepository(dataSource)
    }
}
