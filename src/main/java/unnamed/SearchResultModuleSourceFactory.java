package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultModuleSourceFactory implements Factory<SearchResultModuleSource> {

    public static final class InstanceHolder {
        public static final SearchResultModuleSourceFactory INSTANCE = new SearchResultModuleSourceFactory();

        public static SearchResultModuleSourceFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SearchResultModuleSourceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static SearchResultModuleSource provideSearchResultModuleSource() {
        return Preconditions.checkNotNullFromProvides(SearchResultModuleProvider2.INSTANCE.provideSearchResultModuleSource());
    }

    @Override
    public SearchResultModuleSource get() {
        return provideSearchResultModuleSource();
    }
}
