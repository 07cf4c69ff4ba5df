/*
 * Builds the filter objects by hand: provideFilterCache and provideFilterParams create new
 * instances, which provideFilterManager joins into a FilterCacheController.
 */
package unnamed

/**
 * 필터 캐시, 매니저, 파라미터를 제공하는 모듈
 */
object FilterModule {

    fun provideFilterCache(): SearchFilterManager2 {
        return SearchFilterManager2()
    }

    fun provideFilterManager(filterParam: ParameterFactory, filterCache: SearchFilterManager2): FilterCacheController {
        return FilterCacheController(filterParam, filterCache)
    }

    fun provideFilterParams(): ParameterFactory {
        return FilterParameterBuilder()
    }

}
