/*
 * Provider that returns StoreConfigModule's StoreConfig after a not-null check. create hands out
 * the single instance built when Holder is first initialised.
 */
package unnamed;

public final class StoreConfigProvider implements Provider4<StoreConfig> {
    public static StoreConfigProvider create() {
        return Holder.getInstance();
    }

    @Override
    public StoreConfig get() {
        return storeConfig();
    }

    public static StoreConfig storeConfig() {
        // Fails with this message if the module returns null.
        return Preconditions10.checkNotNull(StoreConfigModule.provideStoreConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class Holder {
        public static final StoreConfigProvider INSTANCE = new StoreConfigProvider();

        public static StoreConfigProvider getInstance() {
            return INSTANCE;
        }
    }
}
