/*
 * Static provider that asks FilterModule for a FilterCacheController built from the parameter
 * factory and the filter cache. checkNotNullFromProvides throws a NullPointerException if the
 * module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of FilterModule.provideFilterManager, in the form of the generated factories that AppComponent calls.
 */
public final class FilterManagerModule {
    public static FilterCacheController provideFilterManager(ParameterFactory filterParam, SearchFilterManager2 filterCache) {
        return Preconditions.checkNotNullFromProvides(FilterModule.INSTANCE.provideFilterManager(filterParam, filterCache));
    }
}
