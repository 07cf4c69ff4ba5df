/*
 * Dagger factory that supplies SearchResultModuleApi from SearchResultModuleProvider2. One
 * stateless instance is shared through the holder class, which is initialised on first use. Every
 * get call asks the provider again, and checkNotNullFromProvides throws if the provider returns
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultModuleSourceFactory implements Factory<SearchResultModuleApi> {

    public static final class InstanceHolder {
        public static final SearchResultModuleSourceFactory INSTANCE = new SearchResultModuleSourceFactory();

        public static SearchResultModuleSourceFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SearchResultModuleSourceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static SearchResultModuleApi provideSearchResultModuleSource() {
        return Preconditions.checkNotNullFromProvides(SearchResultModuleProvider2.INSTANCE.provideSearchResultModuleSource());
    }

    @Override
    public SearchResultModuleApi get() {
        return provideSearchResultModuleSource();
    }
}
