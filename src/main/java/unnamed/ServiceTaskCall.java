package unnamed;

import android.os.RemoteException;

public final class ServiceTaskCall extends ServiceTask2 {

    /**
     * The clientHolder argument is not kept; only the handle reaches the base task.
     */
    public ServiceTaskCall(ClientHolder clientHolder, ApiClientHandle apiClientHandle) {
        super(apiClientHandle);
    }

    @Override
    public final void executeOnClient(ClientApi.ApiClient apiClient) throws RemoteException {
        // Forward the call to the bound service with a callback for this call.
        ((ServiceInterface) ((ApiResponse2) apiClient).getService()).invoke(new ResultCallback(this));
    }

}
