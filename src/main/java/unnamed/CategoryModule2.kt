/*
 * Provides factory functions that create the default category source and wrap any given source in
 * a category repository.
 */
package unnamed

object CategoryModule2 {
    fun provideCategoryModuleSource(): CategoryModuleApi {
        return DefaultCategoryModuleSource()
    }

    fun provideCategoryModuleRepository(
        source: CategoryModuleApi
    ): CategoryModuleApi2 {
        return CategoryModuleRepository(source)
    }
}
