/*
 * Wraps a non-null MeasurementContext and forwards connect and disconnect to that context's
 * session controller.
 */
package unnamed;

import android.content.Context;

import org.checkerframework.dataflow.qual.Pure;

public class ForwardingServiceWrapper implements ForwardingService {
    public final MeasurementContext delegate;

    public ForwardingServiceWrapper(MeasurementContext contexts) {
        // A null context fails here at construction, not on the first connect or disconnect.
        Preconditions2.checkNotNull(contexts);
        delegate = contexts;
    }

    public void disconnect() {
        // Each call fetches the session controller from the delegate again; none is cached here.
        this.delegate.getSessionController().disconnect();
    }

    public void connect() {
        this.delegate.getSessionController().connect();
    }

    @Override
    @Pure
    public final Context getContext() {
        throw null;
    }

    @Override
    @Pure
    public final ServiceExecutor getExecutor() {
        throw null;
    }

    @Override
    @Pure
    public final ServiceEventListener getEventListener() {
        throw null;
    }

    @Override
    @Pure
    public final PackageInfoSource getPackageInfo() {
        throw null;
    }

    @Override
    @Pure
    public final SessionController getSessionController() {
        throw null;
    }
}
