/*
 * Dagger factory for the category selection source, kept as one shared instance in a nested
 * holder; its get calls the module every time and caches nothing.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategorySelectionSourceProvider implements Factory<CategorySelectionRepository2> {
  public static CategorySelectionSourceProvider create() {
    return InstanceHolder.getInstance();
  }

  public static CategorySelectionRepository2 provideCategorySelectionSource() {
    // checkNotNullFromProvides throws if the module returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(CategorySelectionModule.INSTANCE.provideCategorySelectionSource());
  }

  @Override
  public CategorySelectionRepository2 get() {
    return provideCategorySelectionSource();
  }

  public static final class InstanceHolder {
    public static final CategorySelectionSourceProvider INSTANCE = new CategorySelectionSourceProvider();

    public static CategorySelectionSourceProvider getInstance() {
      return INSTANCE;
    }
  }
}
