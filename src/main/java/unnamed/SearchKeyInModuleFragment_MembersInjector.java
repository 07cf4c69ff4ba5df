/*
 * Injects a VideoViewModelFactory into a SearchKeyInModuleFragment's factory field, drawing it
 * from the Provider given to the constructor or to create.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.minolio.feature.search.home.keyin.module.presentation.SearchKeyInModuleFragment;

public final class SearchKeyInModuleFragment_MembersInjector implements MembersInjector<SearchKeyInModuleFragment> {
  public final Provider<VideoViewModelFactory> factoryProvider;

  public SearchKeyInModuleFragment_MembersInjector(
      Provider<VideoViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SearchKeyInModuleFragment> create(
      Provider<VideoViewModelFactory> factoryProvider) {
    return new SearchKeyInModuleFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SearchKeyInModuleFragment instance) {
    // Calls get on the provider each time injectMembers runs, so the factory comes from the
    // provider at injection time rather than being held here; injectFactory can also be called
    // directly with a ready factory.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Injects a value into the {@code factory} property of {@link
   * SearchKeyInModuleFragment}.
   */
  public static void injectFactory(SearchKeyInModuleFragment insatnce,
      VideoViewModelFactory factory) {
    insatnce.factory = factory;
  }
}
