/*
 * Dagger factory that builds a PlanShopApi. On every get call it pulls a PlanShopView and a
 * PlanShopThemeItemsSource from its two providers and hands them to PlanShopModule.INSTANCE. The
 * static providePlanShopService does the same for callers that already hold both objects, and
 * fails if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PlanShopServiceFactory implements Factory<PlanShopApi> {
  public final Provider<PlanShopView> primaryProvider;

  public final Provider<PlanShopThemeItemsSource> secondaryProvider;

  public PlanShopServiceFactory(Provider<PlanShopView> primaryProvider,
      Provider<PlanShopThemeItemsSource> secondaryProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public PlanShopApi get() {
    return providePlanShopService(primaryProvider.get(), secondaryProvider.get());
  }

  public static PlanShopServiceFactory create(Provider<PlanShopView> primaryProvider,
      Provider<PlanShopThemeItemsSource> secondaryProvider) {
    return new PlanShopServiceFactory(primaryProvider, secondaryProvider);
  }

  public static PlanShopApi providePlanShopService(PlanShopView primary, PlanShopThemeItemsSource secondary) {
    return Preconditions.checkNotNullFromProvides(PlanShopModule.INSTANCE.providePlanShopService(primary, secondary));
  }
}
