/*
 * Binder stub that registers itself under a descriptor and routes incoming transactions. Codes
 * above LAST_CALL_TRANSACTION go to Binder, while user codes are first checked against the
 * interface token. Anything not handled falls through to onCustomTransact, which returns false
 * unless overridden.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceStub extends Binder implements IInterface {

    public RemoteInterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean handled;
        if (code > LAST_CALL_TRANSACTION) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface throws SecurityException if the caller's interface token differs
            // from this descriptor.
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }

        return onCustomTransact(code, data, reply, flags);
    }

    public boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
