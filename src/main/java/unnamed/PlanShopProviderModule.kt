package unnamed

object PlanShopProviderModule {

    /**
     * Each call builds a new instance.
     */
    fun providePlanShopListDataSource(): DataSource {
        return RemotePlanShopListDataSource()
    }

    fun providePlanShopCtgListDataSource(): PlanshopCategoryRequester {
        return PlanShopCtgListDataSourceImpl()
    }

    fun provideFrequentlyRepository(
        ctgList: PlanshopCategoryRequester,
        list: DataSource
    ): PlanShopRepository {
        // The category source is passed first and the list source second.
        return PlanShopRepositoryImpl(ctgList, list)
    }
}
