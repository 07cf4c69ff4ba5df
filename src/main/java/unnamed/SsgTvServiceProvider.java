package unnamed;

/**
 * Factory that resolves four dependencies and passes them to SsgTvSourceProvider.
 */
public final class SsgTvServiceProvider implements ProviderFactory<SsgTvApi> {
    public final DependencyProvider<SsgTvMainService> firstProvider;
    public final DependencyProvider<SsgTvSubTabDataSource> secondProvider;
    public final DependencyProvider<CtgListDataSource> thirdProvider;
    public final DependencyProvider<EndlessDataSource> fourthProvider;

    public static SsgTvServiceProvider create(DependencyProvider<SsgTvMainService> first, DependencyProvider<SsgTvSubTabDataSource> second, DependencyProvider<CtgListDataSource> third, DependencyProvider<EndlessDataSource> fourth) {
        return new SsgTvServiceProvider(first, second, third, fourth);
    }

    /**
     * Fails on a null result so callers never receive null from this factory.
     */
    public static SsgTvApi provideSsgTvService(SsgTvMainService first, SsgTvSubTabDataSource second, CtgListDataSource third, EndlessDataSource fourth) {
        return Preconditions5.checkNotNullFromProvides(SsgTvSourceProvider.INSTANCE.provideSsgTvService(first, second, third, fourth));
    }

    @Override
    public SsgTvApi get() {
        // The four providers are queried anew on every call, in argument order, so each get may
        // see fresh dependency instances.
        return provideSsgTvService(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }

    public SsgTvServiceProvider(DependencyProvider<SsgTvMainService> first, DependencyProvider<SsgTvSubTabDataSource> second, DependencyProvider<CtgListDataSource> third, DependencyProvider<EndlessDataSource> fourth) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
    }
}
