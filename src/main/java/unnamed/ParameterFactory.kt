/*
 * Builds request parameters from a filter cache, in two variants.
 */
package unnamed

interface ParameterFactory {
    fun createParameter(filterCache: FilterCacheManager): RequestParams
    fun createParameterAndHasInherit(filterCache: FilterCacheManager): RequestParams
}
