/*
 * Binder that also acts as its own IInterface; both overridden methods throw a
 * NullPointerException instead of returning.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub2 extends Binder implements IInterface {
   @Override
   public final IBinder asBinder() {
      throw null;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      throw null;
   }
}
