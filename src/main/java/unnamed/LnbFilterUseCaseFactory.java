/*
 * Dagger factory that gets a FilterLnbDataSource from its provider on each get call and passes it
 * to LnbFilterModule2 to build an LnbFilterUseCase.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LnbFilterUseCaseFactory implements Factory<LnbFilterUseCase> {
    public final Provider<FilterLnbDataSource> providerProvider;

    public LnbFilterUseCaseFactory(Provider<FilterLnbDataSource> provider) {
        this.providerProvider = provider;
    }

    public static LnbFilterUseCaseFactory create(Provider<FilterLnbDataSource> provider) {
        return new LnbFilterUseCaseFactory(provider);
    }

    /**
     * Preconditions.checkNotNullFromProvides throws if the module method returns null, so callers
     * never receive a null use case.
     */
    public static LnbFilterUseCase provideLnbFilterUseCase(FilterLnbDataSource filterLnbDataSource) {
        return Preconditions.checkNotNullFromProvides(LnbFilterModule2.INSTANCE.provideLnbFilterUseCase(filterLnbDataSource));
    }

    @Override
    public LnbFilterUseCase get() {
        return provideLnbFilterUseCase(this.providerProvider.get());
    }
}
