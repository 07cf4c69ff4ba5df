/*
 * Task that forwards a conditional user property bundle to the service resolved from a
 * ClientRegistry.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * A Task to translate the setConditionalProperty request
 */
public final class SetConditionalPropertyTask extends SaveStateTaskBase {
    public final Bundle bundle;
    public final ClientRegistry service;

    public SetConditionalPropertyTask(ClientRegistry service, Bundle bundle) {
        super(service, true);
        this.service = service;
        this.bundle = bundle;
    }

    @Override
    public final void runTask() throws RemoteException {
        // checkNotNull makes a missing service fail the task with an exception rather than skip
        // it. The timestamp inherited from SaveStateTaskBase is sent with the bundle.
        Preconditions2.checkNotNull(ClientRegistry.getService(service)).setConditionalUserProperty(bundle, timestamp);
    }
}
