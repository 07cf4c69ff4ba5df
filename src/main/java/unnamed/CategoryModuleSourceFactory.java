/*
 * Supplies a CategoryModuleApi by asking CategoryModule2.INSTANCE on every call and rejecting a
 * null result through Dagger's checkNotNullFromProvides; create() hands out one shared factory
 * object.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryModuleSourceFactory implements Factory<CategoryModuleApi> {
  public static CategoryModuleSourceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CategoryModuleApi provideCategoryModuleSource() {
    return Preconditions.checkNotNullFromProvides(CategoryModule2.INSTANCE.provideCategoryModuleSource());
  }

  @Override
  public CategoryModuleApi get() {
    return provideCategoryModuleSource();
  }

  /**
   * Holds the single factory instance, which is built when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    public static final CategoryModuleSourceFactory INSTANCE = new CategoryModuleSourceFactory();
    public static CategoryModuleSourceFactory getInstance() {
      return INSTANCE;
    }
  }
}
