/*
 * Dagger factory for TemplateAreaApi: get takes a TemplateRequester from the injected provider and
 * passes it to TemplateSourceModule's provideTemplateRepository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TemplateRepositoryFactory implements Factory<TemplateAreaApi> {
    public final Provider<TemplateRequester> provider;

    public TemplateRepositoryFactory(Provider<TemplateRequester> provider) {
        this.provider = provider;
    }

    public static TemplateRepositoryFactory create(Provider<TemplateRequester> provider) {
        return new TemplateRepositoryFactory(provider);
    }

    public static TemplateAreaApi provideTemplateRepository(TemplateRequester templateRequester) {
        // checkNotNullFromProvides throws if the module returns null, so callers never get a null
        // TemplateAreaApi.
        return Preconditions.checkNotNullFromProvides(TemplateSourceModule.INSTANCE.provideTemplateRepository(templateRequester));
    }

    @Override
    public TemplateAreaApi get() {
        // The requester is fetched anew on each get, so the provider's scope decides whether it is
        // shared.
        return provideTemplateRepository(provider.get());
    }
}
