/*
 * Sends an activity's save-instance-state event to the service registered for a client. The
 * constructor keeps the holder, activity and callback, and execute looks that service up, fails if
 * there is none, and forwards the wrapped activity, the callback and the inherited timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivitySaveStateTask extends SaveStateTaskBase {
  public final ClientHolder dispatcher;
  public final Activity activity;
  public final SaveStateCallback callback;

  public ActivitySaveStateTask(ClientHolder dispatcher, Activity activity, SaveStateCallback callback) {
    super(dispatcher.client, true);

    this.dispatcher = dispatcher;
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public final void execute() throws RemoteException {
    Preconditions2.checkNotNull(ClientRegistry.getService(this.dispatcher.client)).onActivitySaveInstanceState(ObjectWrapper.wrap(this.activity), this.callback, this.timestamp);
  }

}
