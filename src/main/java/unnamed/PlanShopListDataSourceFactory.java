package unnamed;

public final class PlanShopListDataSourceFactory implements u03<PlanShopRepository3> {
  @Override
  public PlanShopRepository3 get() {
    // Every get() calls the module again; nothing is cached in this factory.
    return providePlanShopListDataSource();
  }

  public static PlanShopListDataSourceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PlanShopRepository3 providePlanShopListDataSource() {
    return e38.checkNotNullFromProvides(PlanShopProviderModule.INSTANCE.providePlanShopListDataSource());
  }

  /**
   * The holder class is initialised on first access, so every caller shares the same instance.
   */
  public static final class InstanceHolder {
    public static final PlanShopListDataSourceFactory INSTANCE = new PlanShopListDataSourceFactory();

    public static PlanShopListDataSourceFactory getInstance() {
      return INSTANCE;
    }
  }
}
