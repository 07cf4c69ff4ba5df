/*
 * Tells the client's remote service that an activity was destroyed, passing the activity wrapped
 * by ObjectWrapper and the inherited timestamp; any RemoteException from that call reaches the
 * caller.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityDestroyCallback extends BaseTask {
    public final ClientHolder component;

    public final Activity activity;

    public ActivityDestroyCallback(ClientHolder component, Activity activity) {
        super(component.client, true);
        this.component = component;
        this.activity = activity;
    }

    @Override
    public final void notifyActivityDestroyed() throws RemoteException {
        Preconditions2.checkNotNull(ServiceClient.getService(this.component.client)).onActivityDestroyed(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}
