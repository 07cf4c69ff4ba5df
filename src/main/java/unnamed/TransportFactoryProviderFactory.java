/*
 * Injection factory that returns the transport factory provider supplied by a TransportModule. get
 * delegates to the static providesTransportFactoryProvider, so the same value can be obtained with
 * or without a factory instance.
 */
package unnamed;

public final class TransportFactoryProviderFactory implements Factory<TransportFactoryProvider<TransportFactory>> {
    public final TransportModule module;

    public TransportFactoryProviderFactory(TransportModule transportModule) {
        this.module = transportModule;
    }

    @Override
    public TransportFactoryProvider<TransportFactory> get() {
        return providesTransportFactoryProvider(this.module);
    }

    public static TransportFactoryProviderFactory create(TransportModule transportModule) {
        return new TransportFactoryProviderFactory(transportModule);
    }

    public static TransportFactoryProvider<TransportFactory> providesTransportFactoryProvider(TransportModule transportModule) {
        // Each call asks the module again, with no caching here, and passes the result through
        // checkNotNull with a message for a null result.
        return Preconditions5.checkNotNull(transportModule.transportFactoryProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
