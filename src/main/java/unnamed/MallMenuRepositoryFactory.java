/*
 * Dagger factory for MallMenuApi. Each get call pulls a MallMenuService from the injected provider
 * and passes it to the module's provideMallMenuRepository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MallMenuRepositoryFactory implements Factory<MallMenuApi> {
  public final Provider<MallMenuService> providerProvider;

  public MallMenuRepositoryFactory(Provider<MallMenuService> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public MallMenuApi get() {
    return provideMallMenuRepository(providerProvider.get());
  }

  public static MallMenuRepositoryFactory create(Provider<MallMenuService> providerProvider) {
    return new MallMenuRepositoryFactory(providerProvider);
  }

  public static MallMenuApi provideMallMenuRepository(MallMenuService provider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this never yields null.
    return Preconditions.checkNotNullFromProvides(MallMenuModule.INSTANCE.provideMallMenuRepository(provider));
  }
}
