/*
 * A Binder object registered under the install-referrer service interface descriptor. onTransact
 * screens each incoming call and forwards it to handleTransaction together with the transaction
 * code and both parcels.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    public InstallReferrerStub() {
        attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above Binder's last user-call code first go to Binder's own handling. A user call
        // must carry the matching interface token, or enforceInterface throws.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel2);
    }

    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        throw null;
    }
}
