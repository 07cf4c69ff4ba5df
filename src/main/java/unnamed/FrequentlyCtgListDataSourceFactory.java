/*
 * Dagger factory that supplies CtgListSource from FrequentlyModule. One stateless instance is
 * shared through the holder class, which is initialised on first use. Every get call asks the
 * module again, and checkNotNullFromProvides throws if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrequentlyCtgListDataSourceFactory implements Factory<CtgListSource> {

    public static final class InstanceHolder {
        public static final FrequentlyCtgListDataSourceFactory INSTANCE = new FrequentlyCtgListDataSourceFactory();

        public static FrequentlyCtgListDataSourceFactory getInstance() {
            return INSTANCE;
        }
    }

    public static FrequentlyCtgListDataSourceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static CtgListSource provideFrequentlyCtgListDataSource() {
        return Preconditions.checkNotNullFromProvides(FrequentlyModule.INSTANCE.provideFrequentlyCtgListDataSource());
    }

    @Override
    public CtgListSource get() {
        return provideFrequentlyCtgListDataSource();
    }
}
