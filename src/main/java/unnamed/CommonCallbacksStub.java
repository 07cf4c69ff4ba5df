/*
 * Binder stub for the common-callbacks interface. It unpacks incoming transactions and forwards
 * them to an abstract handler that subclasses supply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * This is the abstract stub class.
 */
public abstract class CommonCallbacksStub extends BaseBinderStub implements CommonCallbacks {
  public CommonCallbacksStub() {
    super("com.google.android.gms.common.internal.service.ICommonCallbacks");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Only transaction code 1 is handled: it reads one int, passes it to onCallbackResult and
    // writes a no-exception reply. Any other code returns false.
    if (code == 1) {
      onCallbackResult(data.readInt());
      reply.writeNoException();
      return true;
    }
    return false;
  }

  @Override
  public abstract void onCallbackResult(int cbIndex)
      throws RemoteException;
}
