/*
 * Dagger factory for PlanShopView that takes the value from PlanShopModule.INSTANCE and fails if
 * the module returns null. create returns the single shared factory held in InstanceHolder, and
 * get delegates to the static provide method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanShopInfoDataSourceFactory implements Factory<PlanShopView> {
  @Override
  public PlanShopView get() {
    return providePlanShopInfoDataSource();
  }

  public static PlanShopInfoDataSourceFactory create() {
    return PlanShopInfoDataSourceFactory.InstanceHolder.getInstance();
  }

  public static PlanShopView providePlanShopInfoDataSource() {
    return Preconditions.checkNotNullFromProvides(PlanShopModule.INSTANCE.providePlanShopInfoDataSource());
  }

  public static final class InstanceHolder {
    public static final PlanShopInfoDataSourceFactory INSTANCE = new PlanShopInfoDataSourceFactory();

    public static PlanShopInfoDataSourceFactory getInstance() {
      return INSTANCE;
    }
  }
}
