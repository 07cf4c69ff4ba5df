/*
 * Builds the autocomplete data layer by hand, with no caching. Each of the four source functions
 * constructs a new data-source object per call, returned as its interface type. Callers create
 * those four first and pass them into the repository function, which wraps them in one
 * AutoCompleteQueryRepository.
 */
package unnamed

object AutoCompleteModule {
    fun provideAutoCompleteQueryTopKeywordSource(): AutoSearchRepository
            = AutoTopKeywordDataSource()

    fun provideAutoCompleteQueryShortcutSource(): ShortcutRequester
            = AutoCompleteQueryShortcutDataSource()

    fun provideAutoCompleteQuerySpcShopSource(): AutoSearchSpcShopService
            = AutoCompleteQuerySpcShopDataSource()

    fun provideAutoCompleteQueryModulePathSource(): AutoSearchEngineService
            = AutoCompleteQueryModulePathDataSource()

    /**
     * Pass in the sources made by the functions above.
     */
    fun provideAutoCompleteQueryRepository(
        topKeywordDataSource: AutoSearchRepository,
        shortcutDataSource: ShortcutRequester,
        spcShopDataSource: AutoSearchSpcShopService,
        modulePathDataSource: AutoSearchEngineService
    ): AutoSearchDataSource {
        // Arguments are passed by name, so reordering the constructor's parameters cannot silently
        // swap two sources that share a type.
        return AutoCompleteQueryRepository(
            topKeywordDataSource = topKeywordDataSource,
            shortcutDataSource = shortcutDataSource,
            spcShopDataSource = spcShopDataSource,
            modulePathDataSource = modulePathDataSource
        )
    }
}
