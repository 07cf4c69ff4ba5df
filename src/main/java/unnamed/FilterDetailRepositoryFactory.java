/*
 * Dagger factory that, on each get, pulls a FilterDetailApi3 and a FilterDetailItemCountDataSource
 * from its providers and hands both to FilterDetailModule.INSTANCE.provideFilterDetailRepository.
 * The static create and provideFilterDetailRepository methods let the same construction be used
 * without an instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds a filter detail repository from the remote filter detail source and the item count source.
 */
public final class FilterDetailRepositoryFactory implements Factory<FilterDetailApi> {
  public final Provider<FilterDetailApi3> filterRemoteSourceProvider;

  public final Provider<FilterDetailItemCountDataSource> itemCountSourceProvider;

  public FilterDetailRepositoryFactory(
      Provider<FilterDetailApi3> filterRemoteSourceProvider,
      Provider<FilterDetailItemCountDataSource> itemCountSourceProvider) {
    this.filterRemoteSourceProvider = filterRemoteSourceProvider;
    this.itemCountSourceProvider = itemCountSourceProvider;
  }

  @Override
  public FilterDetailApi get() {
    // No caching happens here; each call asks both providers again and builds a new result through
    // the module.
    return provideFilterDetailRepository(filterRemoteSourceProvider.get(), itemCountSourceProvider.get());
  }

  public static FilterDetailRepositoryFactory create(
      Provider<FilterDetailApi3> filterRemoteSourceProvider,
      Provider<FilterDetailItemCountDataSource> itemCountSourceProvider) {
    return new FilterDetailRepositoryFactory(filterRemoteSourceProvider, itemCountSourceProvider);
  }

  public static FilterDetailApi provideFilterDetailRepository(FilterDetailApi3 filterRemoteSource, FilterDetailItemCountDataSource itemCountSource) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null FilterDetailApi.
    return Preconditions.checkNotNullFromProvides(FilterDetailModule.INSTANCE.provideFilterDetailRepository(filterRemoteSource, itemCountSource));
  }
}
