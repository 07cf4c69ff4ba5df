/*
 * Each call builds a new object, either a remote source or a repository wrapping the given source;
 * nothing is cached here.
 */
package unnamed

/**
 * Provides the mall menu source and repository; MallMenuDataSourceFactory and
 * MallMenuRepositoryFactory call it, and AppComponent keeps both as singletons.
 */
object MallMenuModule {

    fun provideMallMenuDataSource(): MallMenuService {
        return MallMenuRemoteSource()
    }

    fun provideMallMenuRepository(dataSource: MallMenuService): MallMenuApi {
        return MallMenuRepository(dataSource)
    }
}
