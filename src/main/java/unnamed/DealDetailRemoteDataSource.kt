package unnamed

/**
 * The deal detail's data source: the same requests as the component detail's
 * ProductDetailRemoteSource2, sent for [displayMall].
 */
class DealDetailRemoteDataSource(displayMall: DisplayMall) :
    DealDetailDataSource, ProductDetailApi by ProductDetailRemoteSource2(displayMall)
