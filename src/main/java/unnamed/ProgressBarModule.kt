/*
 * Supplies progress-bar dependencies: two data-source factories whose results are passed into the
 * repository factory.
 */
package unnamed

object ProgressBarModule {

    fun provideProgressBarDataSource(): ProgressBarRequester {
        return RemoteProgressBarDataSource()
    }

    fun provideProgressBarBasketDataSource(): EmptyBasketApi {
        return CartRemoveDataSource()
    }

    /**
     * Like the other providers, this builds a new instance on each call and caches nothing.
     */
    fun provideProgressBarRepository(mainDataSource: ProgressBarRequester, basketDataSource: EmptyBasketApi): BasketProgressApi {
        return ProgressBarRepositoryImpl(mainDataSource, basketDataSource)
    }

}
