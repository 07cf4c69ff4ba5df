/*
 * A task that, when run through execute, looks up the service in the holder's registry and reports
 * the given activity as paused, passing the activity wrapped by ObjectWrapper and the eventTime
 * inherited from SaveStateTaskBase.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityPauseNotifier extends SaveStateTaskBase {
    public final ClientHolder holder;
    public final Activity activity;

    public ActivityPauseNotifier(ClientHolder clientHolder, Activity activity) {
        super(clientHolder.registry, true);
        this.holder = clientHolder;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions2.checkNotNull(ClientRegistry.getService(this.holder.registry)).onActivityPaused(ObjectWrapper.wrap(this.activity), this.eventTime);
    }
}
