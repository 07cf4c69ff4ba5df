/*
 * Wires the search result layer: a remote data source feeds SRGeneralRepository, which is exposed
 * as SearchResultApi.
 */
package unnamed

object SearchResultModuleProvider2 {

    fun provideSearchResultModuleRepository(
        source: SearchResultModuleApi
    ): SearchResultApi {
        return SRGeneralRepository(source)
    }

    fun provideSearchResultModuleSource(): SearchResultModuleApi {
        return RemoteSRGeneralDataSource()
    }
}
