package unnamed

/**
 * Each provide call builds a new instance, and nothing is cached.
 */
object AutoCompleteModule {
    fun provideAutoCompleteQueryTopKeywordSource(): AutoSearchRepository
            = AutoTopKeywordDataSource()

    fun provideAutoCompleteQueryShortcutSource(): AutoCompleteShortcutSource
            = AutoCompleteShortcutDataSource()

    fun provideAutoCompleteQuerySpcShopSource(): AutoSearchSpcShopService
            = AutoCompleteQuerySpcShopDataSource()

    fun provideAutoCompleteQueryModulePathSource(): AutoSearchEngineService
            = AutoCompleteModulePathDataSource()

    /**
     * Pass in the sources made by the functions above. The shortcut source is handed on under the
     * name shortCutDataSource.
     */
    fun provideAutoCompleteQueryRepository(
        topKeywordDataSource: AutoSearchRepository,
        shortcutDataSource: AutoCompleteShortcutSource,
        spcShopDataSource: AutoSearchSpcShopService,
        modulePathDataSource: AutoSearchEngineService
    ): SearchRepository {
        return AutoCompleteQueryRepository(
            topKeywordDataSource = topKeywordDataSource,
            shortCutDataSource = shortcutDataSource,
            spcShopDataSource = spcShopDataSource,
            modulePathDataSource = modulePathDataSource
        )
    }
}
