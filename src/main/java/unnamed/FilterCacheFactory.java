/*
 * Dagger factory for SearchFilterManager2. The factory itself is one shared instance, and each get
 * calls FilterModule's provider again with a not-null check. This class does no caching of its
 * own.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterCacheFactory implements Factory<SearchFilterManager2> {
    public static FilterCacheFactory create() {
        return InstanceHolder.getInstance();
    }

    public static SearchFilterManager2 provideFilterCache() {
        return Preconditions.checkNotNullFromProvides(FilterModule.INSTANCE.provideFilterCache());
    }

    @Override
    public SearchFilterManager2 get() {
        return provideFilterCache();
    }

    public static final class InstanceHolder {
        public static final FilterCacheFactory INSTANCE = new FilterCacheFactory();

        public static FilterCacheFactory getInstance() {
            return INSTANCE;
        }
    }
}
