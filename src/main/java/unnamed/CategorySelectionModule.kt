/*
 * Builds a remote data source and wraps any given source in the repository that is returned as the
 * service.
 */
package unnamed

object CategorySelectionModule {

    fun provideCategorySelectionRepository(
        source: CategorySelectionRepository2
    ): CategorySelectionService = CategorySelectionRepository(source)

    fun provideCategorySelectionSource(): CategorySelectionRepository2 = RemoteCategorySelectionDataSource()
}
