/*
 * Base for modules with a one-time setup step. The constructor reports creation to the host.
 * initialize runs the subclass's onInitialize and then reports to the host, and it refuses a
 * second call once setup is done.
 */
package unnamed;

public abstract class BaseNetworkModule extends AbstractHostHolder {
    public boolean initialized;

    public BaseNetworkModule(AppContext context) {
        super(context);

        host.onComponentCreated();
    }

    public abstract boolean onInitialize();

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        onInitialize();

        host.onComponentInitialized();

        // The flag is set only after both calls return. If either throws, the module stays
        // uninitialized and initialize may be called again.
        initialized = true;
    }

    public final boolean isInitialized() {
        return initialized;
    }

}
