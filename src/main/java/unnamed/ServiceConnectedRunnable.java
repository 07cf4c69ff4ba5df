/*
 * Completes a service connection while holding the ServiceClient's monitor. It wraps the received
 * IBinder in a RemoteServiceProxy, sets state to 2 and calls notifyConnected. A null binder or a
 * RemoteException instead reports error code 0.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectedRunnable implements Runnable {
    public final ServiceClient client;
    public final IBinder binder;

    public ServiceConnectedRunnable(ServiceClient connection, IBinder binder) {
        this.client = connection;
        this.binder = binder;
    }

    @Override
    public final void run() {
        ServiceClient connection = this.client;
        IBinder rawBinder = this.binder;
        synchronized (connection) {
            if (rawBinder != null) {
                try {
                    connection.proxy = new RemoteServiceProxy(rawBinder);
                } catch (RemoteException e) {
                    // Returning here leaves proxy and state untouched and skips notifyConnected.
                    connection.reportError(0, e.getMessage());
                    return;
                }
                connection.state = 2;
                connection.notifyConnected();
            } else {
                connection.reportError(0, "Null service connection");
            }
        }
    }
}
