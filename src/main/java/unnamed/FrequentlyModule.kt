package unnamed

object FrequentlyModule {

    fun provideFrequentlyBestFilterDataSource(): BestFilterRequester {
        return RemoteFrequentlyBestFilterDataSource()
    }

    fun provideFrequentlyBestItemDataSource(): NewFreqItemSource {
        return RemoteFrequentlyBuyBestItemDataSource()
    }

    fun provideFrequentlyBuyItemDataSource(): BuyItemTask {
        return RemoteFrequentlyBuyItemDataSource()
    }

    fun provideFrequentlyCtgListDataSource(): CtgListSource {
        return RemoteFrequentlyCtgListDataSource()
    }

    fun provideFrequentlyRepository(
        ctgList: CtgListSource,
        buyBestItem: NewFreqItemSource,
        buyItem: BuyItemTask,
        bestFilter: BestFilterRequester
    ): FrequentlyRepository {
        // Arguments are passed in a different order from this method's parameters; the
        // repository's constructor expects ctgList, buyItem, buyBestItem, bestFilter.
        return FrequentlyRepository(ctgList, buyItem, buyBestItem, bestFilter)
    }
}
