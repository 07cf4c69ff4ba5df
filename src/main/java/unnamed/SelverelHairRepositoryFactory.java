package unnamed;

public final class SelverelHairRepositoryFactory implements ProvidingFactory<SelverelRepository> {
  public final InstanceProvider<SelverelRepository2> dataSourceProvider;

  public SelverelHairRepositoryFactory(InstanceProvider<SelverelRepository2> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SelverelRepository get() {
    // Builds a new repository on each call unless the module caches it; the data source is fetched
    // lazily at that time.
    return provideSelverelHairRepository(dataSourceProvider.get());
  }

  public static SelverelHairRepositoryFactory create(
      InstanceProvider<SelverelRepository2> dataSourceProvider) {
    return new SelverelHairRepositoryFactory(dataSourceProvider);
  }

  public static SelverelRepository provideSelverelHairRepository(
      SelverelRepository2 dataSource) {
    // Throws if the module returns null, so callers of get() never receive null.
    return ProvidesChecks.checkNotNullFromProvides(SelverelHairModule.INSTANCE.provideSelverelHairRepository(dataSource));
  }
}
