/*
 * Dagger factory that builds an SsgTvApi from four dependencies. It holds one Provider per
 * dependency, and each get() pulls a value from all four. It passes them to SsgTvSourceProvider in
 * a fixed order and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SsgTvServiceProvider implements Factory<SsgTvApi> {
    /**
     * The provider order must match the argument order of provideSsgTvService: main service,
     * sub-tab source, category list source, endless source.
     */
    public final Provider<SsgTvMainService> firstProvider;
    public final Provider<SsgTvSubTabDataSource> secondProvider;
    public final Provider<CtgListDataSource> thirdProvider;
    public final Provider<EndlessDataSource> fourthProvider;

    public static SsgTvServiceProvider create(Provider<SsgTvMainService> first, Provider<SsgTvSubTabDataSource> second, Provider<CtgListDataSource> third, Provider<EndlessDataSource> fourth) {
        return new SsgTvServiceProvider(first, second, third, fourth);
    }

    public static SsgTvApi provideSsgTvService(SsgTvMainService first, SsgTvSubTabDataSource second, CtgListDataSource third, EndlessDataSource fourth) {
        // checkNotNullFromProvides throws if SsgTvSourceProvider returns null.
        return Preconditions.checkNotNullFromProvides(SsgTvSourceProvider.INSTANCE.provideSsgTvService(first, second, third, fourth));
    }

    @Override
    public SsgTvApi get() {
        // Dependencies are fetched again on every call, so whether the same instances come back
        // depends on how each provider was bound.
        return provideSsgTvService(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }

    public SsgTvServiceProvider(Provider<SsgTvMainService> first, Provider<SsgTvSubTabDataSource> second, Provider<CtgListDataSource> third, Provider<EndlessDataSource> fourth) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
    }
}
