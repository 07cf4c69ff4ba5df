/*
 * Builds the filter chain in order: a data source, then a repository over it, then a use case over
 * that repository.
 */
package unnamed

object LnbFilterModule2 {

    fun provideLnbFilterDataSource(): FilterDetailApi2 {
        return FilterDetailDataSource()
    }

    fun provideLnbFilterRepository(dataSource: FilterDetailApi2): FilterLnbDataSource {
        return FilterLnbRepository(dataSource)
    }

    fun provideLnbFilterUseCase(dataSource: FilterLnbDataSource): LnbFilterUseCase {
        return LnbFilterUseCase(dataSource)
    }
}
