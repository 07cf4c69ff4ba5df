/*
 * Supplies an AutoSearchSpcShopService to Dagger by delegating to the AutoCompleteModule
 * singleton. Both get() and the static provide method take that path, and create() hands out the
 * one factory instance held in InstanceHolder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoCompleteQuerySpcShopSourceFactory implements Factory<AutoSearchSpcShopService> {
  @Override
  public AutoSearchSpcShopService get() {
    return provideAutoCompleteQuerySpcShopSource();
  }

  public static AutoCompleteQuerySpcShopSourceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AutoSearchSpcShopService provideAutoCompleteQuerySpcShopSource() {
    // checkNotNullFromProvides throws if the module method returns null, so callers of this
    // factory never receive null.
    return Preconditions.checkNotNullFromProvides(AutoCompleteModule.INSTANCE.provideAutoCompleteQuerySpcShopSource());
  }

  public static final class InstanceHolder {
    public static final AutoCompleteQuerySpcShopSourceFactory INSTANCE = new AutoCompleteQuerySpcShopSourceFactory();

    public static AutoCompleteQuerySpcShopSourceFactory getInstance() {
      return INSTANCE;
    }
  }
}
