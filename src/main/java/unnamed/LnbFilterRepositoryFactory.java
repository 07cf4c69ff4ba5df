/*
 * Dagger factory that builds a FilterLnbDataSource from a FilterDetailApi2 provider. Each get call
 * pulls the API from the provider and passes it to LnbFilterModule2's provider method.
 * checkNotNullFromProvides makes a null result fail instead of being injected.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LnbFilterRepositoryFactory implements Factory<FilterLnbDataSource> {
  public final Provider<FilterDetailApi2> apiProvider;

  public LnbFilterRepositoryFactory(Provider<FilterDetailApi2> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FilterLnbDataSource get() {
    return provideLnbFilterRepository(apiProvider.get());
  }

  public static LnbFilterRepositoryFactory create(Provider<FilterDetailApi2> apiProvider) {
    return new LnbFilterRepositoryFactory(apiProvider);
  }

  public static FilterLnbDataSource provideLnbFilterRepository(FilterDetailApi2 api) {
    return Preconditions.checkNotNullFromProvides(LnbFilterModule2.INSTANCE.provideLnbFilterRepository(api));
  }
}
