/*
 * Dagger factory that builds a SelverelRepository by taking a SelverelRepository2 from its
 * provider and passing it to SelverelHairModule. Each get call asks the provider again, so any
 * sharing of instances depends on that provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SelverelHairRepositoryFactory implements Factory<SelverelRepository> {
  public final Provider<SelverelRepository2> dataSourceProvider;

  public SelverelHairRepositoryFactory(Provider<SelverelRepository2> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SelverelRepository get() {
    return provideSelverelHairRepository(dataSourceProvider.get());
  }

  public static SelverelHairRepositoryFactory create(
      Provider<SelverelRepository2> dataSourceProvider) {
    return new SelverelHairRepositoryFactory(dataSourceProvider);
  }

  public static SelverelRepository provideSelverelHairRepository(
      SelverelRepository2 dataSource) {
    // checkNotNullFromProvides throws if the module returns null, so neither this method nor get
    // ever yields null.
    return Preconditions.checkNotNullFromProvides(SelverelHairModule.INSTANCE.provideSelverelHairRepository(dataSource));
  }
}
