/*
 * Keeps one process-wide pair of FlagRegistry and RemoteFlagProvider, created when the class
 * loads. It hands them out through static accessors, so every caller shares the same two stores.
 */
package unnamed;

/**
 * Holds the shared {@link FlagRegistry} and {@link RemoteFlagProvider}.
 */
public final class FlagRegistryProvider {

    /** Singleton */
    public static FlagRegistryProvider instance;
    static {
        synchronized (FlagRegistryProvider.class) {
            instance = new FlagRegistryProvider();
        }
    }

    public static FlagRegistryProvider getInstance() {
        // Reads the instance under the same class lock used when the static block assigned it.
        synchronized (FlagRegistryProvider.class) {
            return instance;
        }
    }

    /** flag value provider */
    public final FlagRegistry flagRegistryStore;
    /** flag remote provider*/
    public final RemoteFlagProvider remoteFlagStore;

    public FlagRegistryProvider (){
        this.flagRegistryStore = new FlagRegistry();
        this.remoteFlagStore = new RemoteFlagProvider();
    }

    /**
     * static provider methods
     */
    public static  FlagRegistry flagRegistry() {
        return getInstance().flagRegistryStore;
    }

    public static RemoteFlagProvider remoteFlagProvider(){
        return getInstance().remoteFlagStore;
    }


}
