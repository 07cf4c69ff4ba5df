/*
 * Applies a consent update: applyConsent fetches the service from the stored ClientRegistry,
 * passes it through Preconditions2.checkNotNull, and calls setConsent with the consent Bundle and
 * the inherited timestamp.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ConsentUpdateTask
    extends SaveStateTaskBase {

  public final ClientRegistry consentService;

  public final Bundle consentData;

  public ConsentUpdateTask(
      ClientRegistry consentService,
      Bundle consentData) {
    super(consentService, true);

    this.consentService = consentService;
    this.consentData = consentData;
  }

  @Override
  public final void applyConsent() throws RemoteException {
    Preconditions2.checkNotNull(ClientRegistry.getService(consentService)).setConsent(consentData, timestamp);
  }
}
