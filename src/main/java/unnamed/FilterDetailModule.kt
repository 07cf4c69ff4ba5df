package unnamed

/**
 * Hand-written wiring: each call builds a new instance, so callers share nothing unless they pass
 * the same objects on.
 */
internal object FilterDetailModule {

    fun provideFilterDetailDataSource(): FilterDetailApi {
        return RemoteFilterDetailDataSource()
    }

    fun provideFilterDetailItemCountDataSource(): FilterDetailItemCountDataSource {
        return RemoteFilterDetailItemCountDataSource()
    }

    /**
     * Takes both sources as parameters so tests can pass their own in place of the remote ones.
     */
    fun provideFilterDetailRepository(
        iFilterDetail: FilterDetailApi,
        iItemCount: FilterDetailItemCountDataSource,
    ): FilterDetailRepository {
        return FilterDetailRepositoryImpl(
            iFilterDetail,
            iItemCount
        )
    }
}
