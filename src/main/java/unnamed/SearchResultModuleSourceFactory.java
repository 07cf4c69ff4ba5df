package unnamed;

public final class SearchResultModuleSourceFactory implements u03<SearchResultModuleSource> {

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
        return Preconditions5.checkNotNullFromProvides(SearchResultModule.INSTANCE.provideSearchResultModuleSource());
    }

    @Override
    public SearchResultModuleSource get() {
        return provideSearchResultModuleSource();
    }
}
