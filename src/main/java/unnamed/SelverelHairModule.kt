/*
 * Builds a remote data source and wraps a given source in a repository.
 */
package unnamed

object SelverelHairModule {

    fun provideSelverelHairSource() : SelverelRepository2 = RemoteSelverelDataSource()

    fun provideSelverelHairRepository(dataSource : SelverelRepository2) : SelverelRepository = SelverelRepository(dataSource)
}
