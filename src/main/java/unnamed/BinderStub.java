/*
 * Registers itself as the local interface for the given descriptor and routes incoming
 * transactions. Codes above 16777215 go to the framework's Binder handling first, lower codes must
 * carry a matching interface token, and whatever is not handled falls to handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public BinderStub (String descriptor){
        // attachInterface makes queryLocalInterface with this descriptor return this object, so
        // callers in the same process get it directly.
        this.attachInterface(this , descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 16777215) {
            // system transaction codes above the user range
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // user transaction codes: check the interface token
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        // Reached for user codes after the token check, and for system codes the base class did
        // not handle.
        return this.handleTransaction(code, data, reply, flags);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
