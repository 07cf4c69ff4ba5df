package unnamed

/**
 * Each call builds a new instance; nothing is cached here.
 */
object AlternativeProductsModule {

    fun provideAlternativeProductsDataSource(): AlternativeProductsApi {
        return AlternativeProductsDataSourceImpl()
    }

    fun provideAlternativeProductsRepository(
        dataSource: AlternativeProductsApi
    ): AlternativeProductService {
        return AlternativeProductsRepositoryImpl(dataSource)
    }
}
