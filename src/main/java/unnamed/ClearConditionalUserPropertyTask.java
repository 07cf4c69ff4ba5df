/*
 * Keeps a property name, origin and parameter bundle; clearUserProperty passes them to
 * clearConditionalUserProperty on the object ClientRegistry.getService returns for the stored
 * registry, after Preconditions2.checkNotNull.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ClearConditionalUserPropertyTask extends SaveStateTaskBase {
  public final String propertyName;
  public final String origin;
  public final Bundle params;
  public final ClientRegistry service;

  public ClearConditionalUserPropertyTask(ClientRegistry service, String propertyName, String origin, Bundle params) {
    // The registry goes to the base class together with true, and is also kept here for
    // clearUserProperty.
    super(service, true);
    this.service = service;
    this.propertyName = propertyName;
    this.origin = origin;
    this.params = params;
  }

  @Override
  public final void clearUserProperty() throws RemoteException {
    Preconditions2.checkNotNull(ClientRegistry.getService(service))
        .clearConditionalUserProperty(propertyName, origin, params);
  }
}
