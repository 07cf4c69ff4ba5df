/*
 * Binder that registers itself as its own local interface and, after checking the descriptor
 * written into the request, routes user transaction codes to onCustomTransact, which by default
 * handles none.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderStub extends Binder implements IInterface {

  /**
   * attachInterface makes queryLocalInterface for this descriptor return this object within the
   * process.
   */
  public RemoteBinderStub(String descriptor) {
    this.attachInterface(this, descriptor);
  }

  public boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    return false;
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    boolean handled;
    // Codes above the user range go to the framework; user codes must carry this interface.
    if (code > IBinder.LAST_CALL_TRANSACTION) {
      handled = super.onTransact(code, data, reply, flags);
    } else {
      data.enforceInterface(this.getInterfaceDescriptor());
      handled = false;
    }

    if (handled) {
      return true;
    }

    // Reached for user codes and for framework codes the superclass declined; subclasses override
    // onCustomTransact to handle them.
    return this.onCustomTransact(code, data, reply, flags);
  }

}
