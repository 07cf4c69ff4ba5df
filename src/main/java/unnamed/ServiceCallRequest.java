/*
 * A ServiceCallBase that keeps client settings, features and an internal-features flag in its base
 * and runs its work through a ServiceBuilder.ServiceCallback.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public final class ServiceCallRequest extends ServiceCallBase {
    public final ServiceBuilder.ServiceCallback callback;

    public ServiceCallRequest(ServiceBuilder.ServiceCallback callback, ClientSettings clientSettings, Feature[] features, boolean enableInternalFeatures) {

        super(clientSettings, features, enableInternalFeatures);
        this.callback = callback;
    }

    @Override
    public final void execute(ClearcutApiOptions.ApiClient apiClient, RemoteResult remoteResult) throws RemoteException {
        // Obtains a consumer from callback via getCall and passes it apiClient and remoteResult.
        ServiceBuilder.ServiceCallback.getCall(callback).accept(apiClient, remoteResult);
    }
}
