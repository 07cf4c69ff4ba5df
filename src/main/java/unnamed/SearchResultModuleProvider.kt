/*
 * A manual factory in which provideSearchResultModuleSource yields a remote data source that
 * provideSearchResultModuleRepository wraps; every call builds a new instance.
 */
package unnamed

object SearchResultModuleProvider {

    fun provideSearchResultModuleRepository (source: SearchResultModuleApi): SearchResultModuleRepository {
        return SearchResultModuleRepositoryImpl(source)
    }

    fun provideSearchResultModuleSource (): SearchResultModuleApi {
        return RemoteSRStoreDataSource()
    }
}
