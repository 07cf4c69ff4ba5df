/*
 * Packages one call as a SaveStateTaskBase task: the constructor keeps the registry and
 * interceptor, and execute hands the interceptor to the registry's delegate.
 */
package unnamed;

import android.os.RemoteException;

public final class EventInterceptorSetter extends SaveStateTaskBase {
    public final EventInterceptor interceptor;
    public final ClientRegistry service;

    public EventInterceptorSetter(ClientRegistry clientRegistry, EventInterceptor eventInterceptor) {
        super(clientRegistry, true);
        this.interceptor = eventInterceptor;
        this.service = clientRegistry;
    }

    @Override
    public final void execute() throws RemoteException {
        // The delegate is looked up when the task runs, not when it is built, and goes through
        // checkNotNull first.
        Preconditions2.checkNotNull(ClientRegistry.getDelegate(this.service)).setEventInterceptor(this.interceptor);
    }
}
