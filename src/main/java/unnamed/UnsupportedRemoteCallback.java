/*
 * Remote callback whose call always throws NoSuchMethodError, whatever client and result it is
 * given.
 */
package unnamed;

import android.os.RemoteException;

public final class UnsupportedRemoteCallback extends RemoteCallbackStub {
    @Override
    public final void call(ApiSpec.ApiClient apiClient, RemoteResult remoteResult) throws RemoteException {
        throw new NoSuchMethodError();
    }
}
