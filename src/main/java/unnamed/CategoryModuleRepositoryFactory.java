/*
 * Dagger factory that builds a CategoryModuleApi2: each get() pulls a CategoryModuleApi from the
 * supplied provider and hands it to CategoryModule2.INSTANCE.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CategoryModuleRepositoryFactory implements Factory<CategoryModuleApi2> {
  public final Provider<CategoryModuleApi> apiProvider;

  public CategoryModuleRepositoryFactory(Provider<CategoryModuleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CategoryModuleApi2 get() {
    return provideCategoryModuleRepository(apiProvider.get());
  }

  public static CategoryModuleRepositoryFactory create(Provider<CategoryModuleApi> apiProvider) {
    return new CategoryModuleRepositoryFactory(apiProvider);
  }

  public static CategoryModuleApi2 provideCategoryModuleRepository(CategoryModuleApi api) {
    // Throws a null-pointer error if the module method returns null, so callers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(CategoryModule2.INSTANCE.provideCategoryModuleRepository(api));
  }
}
