package unnamed;

/**
 * Builds an AutoSearchDataSource from four providers through AutoCompleteModule.
 */
public final class AutoCompleteQueryRepositoryFactory implements InstanceFactory<AutoSearchDataSource> {
    public final InstanceProvider<AutoSearchRepository> localSourceProvider;

    public final InstanceProvider<ShortcutRequester> remoteSourceProvider;

    public final InstanceProvider<AutoSearchSpcShopService> cacheProvider;

    public final InstanceProvider<AutoSearchEngineService> historyProvider;

    public AutoCompleteQueryRepositoryFactory(
            InstanceProvider<AutoSearchRepository> localSourceProvider,
            InstanceProvider<ShortcutRequester> remoteSourceProvider,
            InstanceProvider<AutoSearchSpcShopService> cacheProvider,
            InstanceProvider<AutoSearchEngineService> historyProvider) {
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.cacheProvider = cacheProvider;
        this.historyProvider = historyProvider;
    }

    /**
     * Calls all four providers on every get(). Whether dependencies are shared depends on those
     * providers, not on this factory.
     */
    @Override
    public AutoSearchDataSource get() {
        return provideAutoCompleteQueryRepository(localSourceProvider.get(), remoteSourceProvider.get(), cacheProvider.get(), historyProvider.get());
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static AutoCompleteQueryRepositoryFactory create(
            InstanceProvider<AutoSearchRepository> localSourceProvider,
            InstanceProvider<ShortcutRequester> remoteSourceProvider,
            InstanceProvider<AutoSearchSpcShopService> cacheProvider,
            InstanceProvider<AutoSearchEngineService> historyProvider) {
        return new AutoCompleteQueryRepositoryFactory(localSourceProvider, remoteSourceProvider, cacheProvider, historyProvider);
    }

    /**
     * Static form usable without a factory instance. The module's result passes through
     * Preconditions5.checkNotNullFromProvides before it is returned.
     */
    public static AutoSearchDataSource provideAutoCompleteQueryRepository(
            AutoSearchRepository localSource, ShortcutRequester remoteSource, AutoSearchSpcShopService cache, AutoSearchEngineService history) {
        return Preconditions5.checkNotNullFromProvides(AutoCompleteModule.INSTANCE.provideAutoCompleteQueryRepository(localSource, remoteSource, cache, history));
    }
}
