/*
 * Supplies SelverelRepository2 values for Dagger. create returns one shared factory, and both get
 * and the static provider ask SelverelHairModule.INSTANCE for a value, which
 * checkNotNullFromProvides rejects with an exception if it is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelverelHairSourceFactory implements Factory<SelverelRepository2> {
    public static SelverelHairSourceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static SelverelRepository2 provideSelverelHairSource() {
        return Preconditions.checkNotNullFromProvides(SelverelHairModule.INSTANCE.provideSelverelHairSource());
    }

    @Override
    public SelverelRepository2 get() {
        return provideSelverelHairSource();
    }

    /**
     * The holder class is initialized on first access, so INSTANCE is built lazily and only once.
     */
    public static final class InstanceHolder {
        public static final SelverelHairSourceFactory INSTANCE = new SelverelHairSourceFactory();

        public static SelverelHairSourceFactory getInstance() {
            return INSTANCE;
        }
    }
}
