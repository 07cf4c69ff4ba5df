/*
 * Dagger factory that supplies a PlanShopRepository3 from PlanShopProviderModule, shared through
 * one holder instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanShopListDataSourceFactory implements Factory<PlanShopRepository3> {
  @Override
  public PlanShopRepository3 get() {
    return providePlanShopListDataSource();
  }

  public static PlanShopListDataSourceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PlanShopRepository3 providePlanShopListDataSource() {
    // The module is asked on every call with no caching here, and a null result throws instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(PlanShopProviderModule.INSTANCE.providePlanShopListDataSource());
  }

  /**
   * INSTANCE is created when this holder class is first initialised, which happens on the first
   * create().
   */
  public static final class InstanceHolder {
    public static final PlanShopListDataSourceFactory INSTANCE = new PlanShopListDataSourceFactory();

    public static PlanShopListDataSourceFactory getInstance() {
      return INSTANCE;
    }
  }
}
