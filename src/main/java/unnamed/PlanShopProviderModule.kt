/*
 * Builds the plan shop data sources and repository, making a new instance on every call.
 * provideFrequentlyRepository combines a category requester and a list source.
 */
package unnamed

object PlanShopProviderModule {

    fun providePlanShopListDataSource(): PlanShopRepository3 {
        return RemotePlanShopListDataSource()
    }

    fun providePlanShopCtgListDataSource(): PlanshopCategoryRequester {
        return PlanShopCtgListDataSourceImpl()
    }

    fun provideFrequentlyRepository(
        ctgList: PlanshopCategoryRequester,
        list: PlanShopRepository3
    ): PlanShopRepository {
        return PlanShopRepositoryImpl(ctgList, list)
    }
}
