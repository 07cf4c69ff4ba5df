/*
 * Handles a binder connection result for a ServiceClient. isConnectionReady checks that the
 * binder's interface descriptor equals the one the client expects. It then builds the service
 * interface and moves the client's state from 2 or 3 to 4. Only after that does it clear the
 * stored connection result and call onConnected with the client's connection hint.
 * onConnectionResult passes a failure to the registered failed-listener, if there is one, and then
 * to the client's own failure handling.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectionHandler extends ConnectionCallbackTask {
    @Nullable
    public final IBinder serviceBinder;
    public final ServiceClient client2;

    @BinderThread
    public ServiceConnectionHandler(ServiceClient client, int code, IBinder binder, Bundle bundle) {
        super(client, code, bundle);
        this.client2 = client;
        this.serviceBinder = binder;
    }

    @Override
    public final void onConnectionResult(ConnectionResult connectionResult) {
        if(ServiceClient.getConnectionFailedListener(this.client2) != null) {
            ServiceClient.getConnectionFailedListener(this.client2).onConnectionFailed(connectionResult);
        }

        this.client2.handleConnectionFailure(connectionResult);
    }

    @Override
    public final boolean isConnectionReady() {
        boolean connected = false;
        try {
            Preconditions2.checkNotNull(this.serviceBinder);
            String interfaceDescriptor = this.serviceBinder.getInterfaceDescriptor();
            // On a descriptor mismatch the method returns false and leaves the client's state
            // untouched.
            if(!this.client2.getServiceDescriptor().equals(interfaceDescriptor)) {
                String expected = this.client2.getServiceDescriptor();
                // the mismatch message is built but not used
                new StringBuilder().append("service descriptor mismatch: ").append(expected).append(" vs. ").append(interfaceDescriptor);
                return connected;
            }

            IInterface serviceInterface = this.client2.createServiceInterface(this.serviceBinder);
            // The move from state 3 is tried only if the move from 2 returns false; if neither
            // applies, or no interface was built, the connection is not ready.
            if(serviceInterface != null && (ServiceClient.replaceState(this.client2, 2, 4, serviceInterface) || ServiceClient.replaceState(this.client2, 3, 4, serviceInterface))) {
                ServiceClient.setConnectionResult(this.client2, null);
                Bundle connectionHint = this.client2.getConnectionHint();
                if(ServiceClient.getConnectionCallbacks(this.client2) != null) {
                    ServiceClient.getConnectionCallbacks(this.client2).onConnected(connectionHint);
                }

                return true;
            }

            return connected;
        }
        catch(RemoteException e) {
            // A RemoteException from the descriptor query or the interface creation is reported as
            // not ready.
            return connected;
        }
    }
}
