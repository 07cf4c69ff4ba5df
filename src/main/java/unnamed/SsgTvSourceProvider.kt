/*
 * Builds the SSG TV data sources and the repository, making a new instance on each call with no
 * caching. provideSsgTvService does not create its own sources, so callers get them from the other
 * providers first and pass them in.
 */
package unnamed

object SsgTvSourceProvider {

    fun provideSsgTvCtgListSource(): CtgListDataSource {
        return RemoteSsgTvCtgListDataSource()
    }

    fun provideSsgTvEndlessSource(): EndlessDataSource {
        return EndlessSourceImpl()
    }

    fun provideSsgTvMainSource(): SsgTvMainService {
        return RemoteSsgTvMainDataSource()
    }

    fun provideSsgTvService(
        mainDataSource: SsgTvMainService,
        subTabDataSource: SsgTvSubTabDataSource,
        ctgListDataSource: CtgListDataSource,
        endlessDataSource: EndlessDataSource
    ): SsgTvApi {
        // The sources are passed in the order main, sub tab, category list, endless.
        return SsgTvRepositoryImpl(mainDataSource, subTabDataSource, ctgListDataSource, endlessDataSource)
    }

    fun provideSsgTvSubTabSource(): SsgTvSubTabDataSource {
        return SubTabSourceImpl()
    }

}
