/*
 * Task that, when run, passes the stored user id and the inherited timestamp to the registry's
 * service.
 */
package unnamed;

import android.os.RemoteException;

public final class SetUserIdTask extends SaveStateTaskBase {
  public final ClientRegistry service;
  public final String userId;

  public SetUserIdTask(ClientRegistry service, String userId) {
    super(service, true);
    this.service = service;
    this.userId = userId;
  }

  @Override
  public final void runSetUserId() throws RemoteException {
    // checkNotNull throws before setUserId if the registry has no service yet.
    Preconditions.checkNotNull(ClientRegistry.getService(service)).setUserId(userId, timestamp);
  }
}
