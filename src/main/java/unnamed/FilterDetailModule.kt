/*
 * Hand-wired factory: the two remote data sources created here are the ones expected to be passed
 * into provideFilterDetailRepository, which combines them into one FilterDetailRepository.
 */
package unnamed

internal object FilterDetailModule {

    fun provideFilterDetailDataSource(): FilterDetailApi3 {
        return RemoteFilterDetailDataSource()
    }

    fun provideFilterDetailItemCountDataSource(): FilterDetailItemCountDataSource {
        return RemoteFilterDetailItemCountDataSource()
    }

    fun provideFilterDetailRepository(
        iFilterDetail: FilterDetailApi3,
        iItemCount: FilterDetailItemCountDataSource,
    ): FilterDetailApi {
        return FilterDetailRepository(
            iFilterDetail,
            iItemCount
        )
    }
}
