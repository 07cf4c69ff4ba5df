package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds a filter detail repository from one remote and one local source.
 */
public final class FilterDetailRepositoryFactory implements Factory<FilterDetailApi> {
  public final Provider<FilterDetailApi3> filterRemoteSourceProvider;

  public final Provider<FilterLocalDataSource> filterLocalSourceProvider;

  public FilterDetailRepositoryFactory(
      Provider<FilterDetailApi3> filterRemoteSourceProvider,
      Provider<FilterLocalDataSource> filterLocalSourceProvider) {
    this.filterRemoteSourceProvider = filterRemoteSourceProvider;
    this.filterLocalSourceProvider = filterLocalSourceProvider;
  }

  @Override
  public FilterDetailApi get() {
    // Both providers are resolved on every get(), so each call builds the repository anew.
    return provideFilterDetailRepository(filterRemoteSourceProvider.get(), filterLocalSourceProvider.get());
  }

  public static FilterDetailRepositoryFactory create(
      Provider<FilterDetailApi3> filterRemoteSourceProvider,
      Provider<FilterLocalDataSource> filterLocalSourceProvider) {
    return new FilterDetailRepositoryFactory(filterRemoteSourceProvider, filterLocalSourceProvider);
  }

  /**
   * Static so the repository can be built from plain instances without going through providers.
   */
  public static FilterDetailApi provideFilterDetailRepository(FilterDetailApi3 filterRemoteSource, FilterLocalDataSource filterLocalSource) {
    return Preconditions.checkNotNullFromProvides(FilterDetailModule.INSTANCE.provideFilterDetailRepository(filterRemoteSource, filterLocalSource));
  }
}
