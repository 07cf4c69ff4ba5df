/*
 * Wires the Firebase Performance dependencies from one module: initialize makes a provider for
 * each dependency through a factory over the module, then feeds seven of them into the factory for
 * the PerformanceController provider. The controller provider is wrapped so one instance is
 * reused. Builder requires the module before build, and getFirebasePerformance reads the
 * controller through that wrapped provider.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * This is the root class for all dependencies in Firebase Performance.
 *
 */
public final class FirebasePerformanceComponent implements FirebasePerformanceProvider {
    /**
     * Each provider field is assigned once, in initialize, which the constructor calls.
     */
    public InstanceProvider<AppInstance> appInstanceProvider;
    public InstanceProvider<DeferredProvider<ConfigComponent>> configComponentProvider;
    public InstanceProvider<InstallationsApi> installationsApiProvider;
    public InstanceProvider<DeferredProvider<TransportSource>> transportSourceProvider;
    public InstanceProvider<RemoteConfigManager> remoteConfigManagerProvider;
    public InstanceProvider<ConfigSettings> configSettingsProvider;
    public InstanceProvider<SessionManager> sessionManagerProvider;
    public InstanceProvider<PerformanceController> performanceControllerProvider;

    public FirebasePerformanceComponent(FirebasePerformanceModule firebasePerformanceModule) {
        initialize(firebasePerformanceModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the seven leaf providers must be assigned before the controller factory
     * receives them, or it would be handed null providers.
     */
    public final void initialize(FirebasePerformanceModule firebasePerformanceModule) {
        appInstanceProvider = AppInstanceFactory.create(firebasePerformanceModule);
        configComponentProvider = ConfigComponentFactory.create(firebasePerformanceModule);
        installationsApiProvider = InstallationsApiFactory.create(firebasePerformanceModule);
        transportSourceProvider = TransportSourceFactory.create(firebasePerformanceModule);
        remoteConfigManagerProvider = RemoteConfigManagerFactory.create(firebasePerformanceModule);
        configSettingsProvider = ConfigSettingsFactory.create(firebasePerformanceModule);
        sessionManagerProvider = SessionManagerFactory.create(firebasePerformanceModule);
        // The controller is created once and cached for all later lookups.
        performanceControllerProvider = CachingProvider.provider(PerformanceControllerFactory.create(
                appInstanceProvider, configComponentProvider, installationsApiProvider,
                transportSourceProvider, remoteConfigManagerProvider, configSettingsProvider,
                sessionManagerProvider));
    }

    @Override
    public PerformanceController getFirebasePerformance() {
        return performanceControllerProvider.get();
    }

    /**
     * A builder can be built more than once; each build makes a new component and so a separate
     * cached controller from the current module.
     */
    public static final class Builder {
        public FirebasePerformanceModule firebasePerformanceModule;

        public Builder() {}

        public FirebasePerformanceProvider build() {
            // Rejects a builder whose module was never set, before any provider is created.
            BuilderChecks.checkBuilderRequirement(firebasePerformanceModule, FirebasePerformanceModule.class);
            return new FirebasePerformanceComponent(firebasePerformanceModule);
        }

        public Builder firebasePerformanceModule(FirebasePerformanceModule firebasePerformanceModule) {
            // Null is rejected at set time, so the check in build only catches a setter that was
            // never called.
            this.firebasePerformanceModule = BuilderChecks.checkNotNull(firebasePerformanceModule);
            return this;
        }
    }
}
