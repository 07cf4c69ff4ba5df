/*
 * Sends the given Bundle as default event parameters to the host's service, after a not-null check
 * on that service, when the task executes.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class SetDefaultParamsTask extends SaveStateTaskBase {

    public final Bundle params;

    public final ClientRegistry host;

    public SetDefaultParamsTask(ClientRegistry host, Bundle params) {
        super(host, true);
        this.host = host;
        this.params = params;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions2.checkNotNull(ClientRegistry.getService(host)).setDefaultEventParameters(params);
    }
}
