package unnamed

/**
 * PlanShop의 data source와 service를 제공하는 Factory
 */
object PlanShopModule {
    /**
     * Factory methods return a new instance on every call.
     */
    fun providePlanShopInfoDataSource() : PlanShopView {
        return RemotePlanShopInfoDataSource()
    }

    fun providePlanShopThemeItemsDataSource() : PlanShopThemeItemsSource {
        // [EXPLAIN] planshop theme items 를 위한 source
        return PlanShopThemeItemsDataSource()
    }

    /**
     * Combines remote info source and local theme items into one service.
     */
    fun providePlanShopService(planShopInfoDataSource: PlanShopView,
                               planShopThemeItems: PlanShopThemeItemsSource) : PlanShopApi {
        return PlanShopRepository2(planShopInfoDataSource, planShopThemeItems)
    }


}
