/*
 * Removes a measurement event listener. It keeps the owning ClientRegistry and the listener, and
 * passes the registry and true to SaveStateTaskBase. unregisterListener takes the registry's
 * measurement service through Preconditions2.checkNotNull and unregisters the listener there.
 */
package unnamed;

import android.os.RemoteException;

/** A task to unregister the provided measurement event callback. */
public final class MeasurementListenerRemover extends SaveStateTaskBase {
    public final ClientRegistry owner;
    public final MeasurementEventListener listener;

    public MeasurementListenerRemover(ClientRegistry owner, MeasurementEventListener listener) {
        super(owner, true);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void unregisterListener() throws RemoteException {
        Preconditions2.checkNotNull(ClientRegistry.getMeasurementService(owner)).unregisterOnMeasurementEventListener(listener);
    }
}
