/*
 * Dependency-injection factory for PerformanceController. It holds seven providers, and on each
 * get it resolves every one of them and passes the values by position to the PerformanceController
 * constructor, so each call builds a new controller. create is a static alternative to the
 * constructor, and newInstance builds a controller straight from already resolved values.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerfModuleFactory implements Factory<PerformanceController> {
    /**
     * Position, not name, links each provider to a constructor parameter: get passes them in the
     * order these fields are declared.
     */
    public final Provider<AppHandle> configResolverProvider;
    public final Provider<TransportFactoryProvider<RemoteConfigSource>> executorProvider;
    public final Provider<FirebaseInstallations> traceRegistryProvider;
    public final Provider<TransportFactoryProvider<TransportFactory>> backgroundExecutorProvider;
    public final Provider<RemoteConfigManager> remoteConfigProvider;
    public final Provider<PerfSettings> settingsProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    public PerfModuleFactory(Provider<AppHandle> configResolverProvider, Provider<TransportFactoryProvider<RemoteConfigSource>> executorProvider, Provider<FirebaseInstallations> traceRegistryProvider, Provider<TransportFactoryProvider<TransportFactory>> backgroundExecutorProvider, Provider<RemoteConfigManager> remoteConfigProvider, Provider<PerfSettings> settingsProvider, Provider<SessionManager> sessionManagerProvider) {
        this.configResolverProvider = configResolverProvider;
        this.executorProvider = executorProvider;
        this.traceRegistryProvider = traceRegistryProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.settingsProvider = settingsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public PerformanceController get() {
        // Providers are resolved in declaration order before construction. Whether each get yields
        // a shared or a new instance depends on the provider, not on this factory.
        return newInstance(this.configResolverProvider.get(), this.executorProvider.get(), this.traceRegistryProvider.get(), this.backgroundExecutorProvider.get(), this.remoteConfigProvider.get(), this.settingsProvider.get(), this.sessionManagerProvider.get());
    }

    /**
     * Equivalent to calling the constructor. It stores the providers without resolving any of
     * them, so no dependency is created until get runs.
     */
    public static PerfModuleFactory create(Provider<AppHandle> configResolverProvider, Provider<TransportFactoryProvider<RemoteConfigSource>> executorProvider, Provider<FirebaseInstallations> traceRegistryProvider, Provider<TransportFactoryProvider<TransportFactory>> backgroundExecutorProvider, Provider<RemoteConfigManager> remoteConfigProvider, Provider<PerfSettings> settingsProvider, Provider<SessionManager> sessionManagerProvider) {
        return new PerfModuleFactory(configResolverProvider, executorProvider, traceRegistryProvider, backgroundExecutorProvider, remoteConfigProvider, settingsProvider, sessionManagerProvider);
    }

    public static PerformanceController newInstance(AppHandle configResolver, TransportFactoryProvider<RemoteConfigSource> executor, FirebaseInstallations traceRegistry, TransportFactoryProvider<TransportFactory> backgroundExecutor, RemoteConfigManager remoteConfigManager, PerfSettings settingsProvider, SessionManager sessionManagerProvider) {
        // Parameters are forwarded unchanged and unchecked, so a null from any provider reaches
        // the constructor as is.
        return new PerformanceController(configResolver, executor, traceRegistry, backgroundExecutor, remoteConfigManager, settingsProvider, sessionManagerProvider);
    }
}
