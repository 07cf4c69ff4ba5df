/*
 * Supplies an AutoSearchDataSource to the dependency graph. It pulls one instance from each of
 * four providers and passes them, in a fixed order, to AutoCompleteModule's provider method. get()
 * resolves every provider on each call, so whether the instances are shared depends on how those
 * providers are scoped. The static create and provideAutoCompleteQueryRepository methods let
 * callers build the factory, or obtain the value, without an instance's get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AutoCompleteQueryRepositoryFactory implements Factory<AutoSearchDataSource> {
    /**
     * The field names do not match the provider types. Values are passed by position, so the order
     * (repository, requester, shop service, engine service) must stay in step with the module
     * method's parameters.
     */
    public final Provider<AutoSearchRepository> localSourceProvider;

    public final Provider<ShortcutRequester> remoteSourceProvider;

    public final Provider<AutoSearchSpcShopService> cacheProvider;

    public final Provider<AutoSearchEngineService> historyProvider;

    public AutoCompleteQueryRepositoryFactory(
            Provider<AutoSearchRepository> localSourceProvider,
            Provider<ShortcutRequester> remoteSourceProvider,
            Provider<AutoSearchSpcShopService> cacheProvider,
            Provider<AutoSearchEngineService> historyProvider) {
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.cacheProvider = cacheProvider;
        this.historyProvider = historyProvider;
    }

    @Override
    public AutoSearchDataSource get() {
        // Each call invokes all four providers and the module method again. Nothing is cached in
        // this factory.
        return provideAutoCompleteQueryRepository(localSourceProvider.get(), remoteSourceProvider.get(), cacheProvider.get(), historyProvider.get());
    }

    public static AutoCompleteQueryRepositoryFactory create(
            Provider<AutoSearchRepository> localSourceProvider,
            Provider<ShortcutRequester> remoteSourceProvider,
            Provider<AutoSearchSpcShopService> cacheProvider,
            Provider<AutoSearchEngineService> historyProvider) {
        return new AutoCompleteQueryRepositoryFactory(localSourceProvider, remoteSourceProvider, cacheProvider, historyProvider);
    }

    /**
     * Static form usable without a factory instance. The module's result passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static AutoSearchDataSource provideAutoCompleteQueryRepository(
            AutoSearchRepository localSource, ShortcutRequester remoteSource, AutoSearchSpcShopService cache, AutoSearchEngineService history) {
        return Preconditions.checkNotNullFromProvides(AutoCompleteModule.INSTANCE.provideAutoCompleteQueryRepository(localSource, remoteSource, cache, history));
    }
}
