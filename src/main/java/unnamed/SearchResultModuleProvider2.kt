package unnamed

object SearchResultModuleProvider2 {

    fun provideSearchResultModuleRepository(
        source: SearchResultModuleSource
    ): SearchResultApi {
        return SearchModuleRepository(source)
    }

    /**
     * Returns a new remote source on each call.
     */
    fun provideSearchResultModuleSource(): SearchResultModuleSource {
        return RemoteSRGeneralDataSource()
    }
}
