/*
 * Builds the runtime's object graph by hand. The constructor creates a chain of Provider objects
 * from factory classes and passes each provider to the factories that need it. The two overrides
 * then return the stored config holder and the runtime service from that graph. The nested builder
 * collects the application Context, and its build method is the only place here that constructs
 * the component.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ApplicationComponent extends RuntimeComponent {
    /**
     * These public provider fields stay null until initDependencies assigns them during
     * construction.
     */
    public Provider<StoredConfigHolder> storedConfigHolderProvider;

    public Provider backendRegistryProvider;

    public Provider creationContextProvider;

    public Provider<Context> contextProvider;

    public Provider<RuntimeService> runtimeServiceProvider;

    public Provider<Executor> executorProvider;

    public Provider<String> stringProvider;

    public Provider<EventScheduler> eventSchedulerProvider;

    public Provider schemaManagerProvider;

    public Provider<TaskScheduler> taskSchedulerProvider;

    public Provider<Uploader> uploaderProvider;

    public Provider<WorkInitializer> workInitializerProvider;

    public Provider<Schema> schemaProvider;

    public ApplicationComponent(Context applicationContext) {

        // All wiring happens inside the constructor, so the component is fully wired before build
        // returns it.
        initDependencies(applicationContext);
    }

    /**
     * Returns a new builder on each call, and build checks the context given to
     * setApplicationContext, so that setter must be called first.
     */
    public static RuntimeComponent.Builder builder() {
        return new ApplicationComponentBuilder();
    }

    @Override
    public ConfigHolder getConfigHolder() {
        // Calls get on the provider each time and returns the StoredConfigHolder as its
        // ConfigHolder supertype.
        return storedConfigHolderProvider.get();
    }

    @Override
    public RuntimeService getRuntimeService() {
        return runtimeServiceProvider.get();
    }

    /**
     * The order of these assignments matters. Each factory receives the current values of the
     * provider fields passed to it, so moving a line above the assignment of its inputs would pass
     * null. For example, taskSchedulerProvider must come after storedConfigHolderProvider and
     * schemaProvider.
     */
    public final void initDependencies(final Context applicationContext) {
        // Some providers are wrapped with DoubleCheck.provider and others, such as
        // schemaManagerProvider, are passed on unwrapped.
        this.executorProvider = DoubleCheck.provider(ExecutorFactory.create());
        // InstanceFactory wraps the given Context so it can be passed to factories like any other
        // provider.
        this.contextProvider = InstanceFactory.create(applicationContext);
        this.creationContextProvider = CreationContextFactory.create(contextProvider, EventClockFactory.create(), UptimeClockFactory.create());
        this.backendRegistryProvider = DoubleCheck.provider(BackendRegistryFactory.create(contextProvider, creationContextProvider));
        this.schemaManagerProvider = SchemaManagerFactory.create(contextProvider, DbNameFactory.create(), SchemaVersionFactory.create());
        this.stringProvider = PackageNameFactory.create(contextProvider);
        this.storedConfigHolderProvider = DoubleCheck.provider(StoredConfigHolderFactory.create(EventClockFactory.create(), UptimeClockFactory.create(), StoreConfigFactory.create(), schemaManagerProvider, stringProvider));
        this.schemaProvider = ProvideConfigFactory.create(EventClockFactory.create());
        this.taskSchedulerProvider = TaskSchedulerFactory.create(contextProvider, storedConfigHolderProvider, schemaProvider, UptimeClockFactory.create());
        // storedConfigHolderProvider fills two argument slots here and three in UploaderFactory
        // below, so one holder supplies several dependencies.
        this.eventSchedulerProvider = EventSchedulerFactory.create(executorProvider, backendRegistryProvider, taskSchedulerProvider, storedConfigHolderProvider, storedConfigHolderProvider);
        this.uploaderProvider = UploaderFactory.create(contextProvider, backendRegistryProvider, storedConfigHolderProvider, taskSchedulerProvider, executorProvider, storedConfigHolderProvider, EventClockFactory.create(), UptimeClockFactory.create(), storedConfigHolderProvider);
        this.workInitializerProvider = WorkInitializerFactory.create(executorProvider, storedConfigHolderProvider, taskSchedulerProvider, storedConfigHolderProvider);
        // Comes last because it depends on the event scheduler, uploader and work initializer
        // providers assigned above.
        this.runtimeServiceProvider = DoubleCheck.provider(RuntimeServiceFactory.create(EventClockFactory.create(), UptimeClockFactory.create(), eventSchedulerProvider, uploaderProvider, workInitializerProvider));
    }

    public static final class ApplicationComponentBuilder implements RuntimeComponent.Builder {
        public Context applicationContext;

        public ApplicationComponentBuilder() {
        }

        @Override
        public ApplicationComponentBuilder setApplicationContext(Context applicationContext) {
            // The argument goes through Preconditions10.checkNotNull before it is stored, and the
            // builder is returned so calls can be chained.
            this.applicationContext = Preconditions10.checkNotNull(applicationContext);
            return this;
        }

        @Override
        public RuntimeComponent build() {
            // The stored context is passed with Context.class to checkBuilderRequirement before
            // any wiring begins.
            Preconditions10.checkBuilderRequirement(applicationContext, Context.class);
            return new ApplicationComponent(applicationContext);
        }
    }
}
