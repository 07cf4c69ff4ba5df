/*
 * Dagger factory supplying PlanShopThemeItemsSource. create returns one shared instance, and each
 * get asks PlanShopModule.INSTANCE for a source on every call, failing if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanShopThemeItemsDataSourceFactory implements Factory<PlanShopThemeItemsSource> {
    public static PlanShopThemeItemsDataSourceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static PlanShopThemeItemsSource providePlanShopThemeItemsDataSource() {
        return Preconditions.checkNotNullFromProvides(PlanShopModule.INSTANCE.providePlanShopThemeItemsDataSource());
    }

    @Override
    public PlanShopThemeItemsSource get() {
        return providePlanShopThemeItemsDataSource();
    }

    /**
     * The JVM builds INSTANCE the first time this holder is used, and only once.
     */
    public static final class InstanceHolder {
        public static final PlanShopThemeItemsDataSourceFactory INSTANCE = new PlanShopThemeItemsDataSourceFactory();

        public static PlanShopThemeItemsDataSourceFactory getInstance() {
            return INSTANCE;
        }
    }
}
