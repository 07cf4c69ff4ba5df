/*
 * Abstract binder-side base for an install-referrer service that maps a request Bundle to a reply
 * Bundle; asInterface turns any binder into a ReferrerService callers can use.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class ReferrerServiceStub extends BaseBinder implements ReferrerService {
  // Returns the in-process implementation if present, otherwise a proxy over the binder.
  public static ReferrerService asInterface(IBinder binder) {
    // queryLocalInterface yields an object only when the binder lives in this process and was
    // registered under this exact descriptor; a remote binder yields null.
    IInterface localIInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    if (localIInterface instanceof ReferrerService) {
      return (ReferrerService)localIInterface;
    }
    return new unnamed.InstallReferrerServiceProxy(binder);
  }

  @Override
  public abstract Bundle requestReferrer(Bundle paramBundle) throws RemoteException;

  protected ReferrerServiceStub() {
    super(null);
  }
}
