/*
 * Save-state task that pushes a stored timeout in milliseconds to the registry's session handler;
 * the handler goes through Preconditions2.checkNotNull before setSessionTimeoutDuration is called
 * on it.
 */
package unnamed;

import android.os.RemoteException;

public final class SessionTimeoutTask extends SaveStateTaskBase {
  public final ClientRegistry registry;
  public final long timeoutMillis;

  public SessionTimeoutTask(ClientRegistry registry, long timeoutMillis) {
    super(registry, true);
    this.registry = registry;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public final void apply() throws RemoteException {
    Preconditions2.checkNotNull(ClientRegistry.getSessionHandler(registry)).setSessionTimeoutDuration(timeoutMillis);
  }
}
