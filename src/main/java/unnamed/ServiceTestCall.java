/*
 * A remote service call that asks the registry's service for a test flag and hands it the callback
 * to receive the result. When the call fails, the callback receives null instead.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceTestCall extends RemoteServiceCall {

    public final int testFlag;
    public final SaveStateCallback callback;
    public final ClientRegistry clientBroker;
    
    public ServiceTestCall(ClientRegistry brokerClient, SaveStateCallback callback, int testFlag) {
        super(brokerClient, true);
        clientBroker = brokerClient;
        this.callback = callback;
        this.testFlag = testFlag;
    }

    @Override
    public final void runTestFlag() throws RemoteException {
        // checkNotNull makes a missing service fail at this call rather than later inside
        // getTestFlag.
        Preconditions2.checkNotNull(ClientRegistry.getService(clientBroker)).getTestFlag(callback,
                testFlag);
    }

    @Override
    public final void onFailure() {
        callback.onResult(null);
    }
}
