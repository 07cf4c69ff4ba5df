/*
 * Server-side binder stub that answers two transaction codes by calling abstract getters a
 * subclass implements. asInterface turns a raw binder into the interface type for callers,
 * preferring an object registered locally under the descriptor and otherwise wrapping the binder
 * in CertDataProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends BinderBase implements CertData {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertData asInterface(IBinder binder) {
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        // A same-process binder hands back its local object directly, so calls skip parceling; a
        // remote binder gets a proxy.
        return queryLocalInterface instanceof CertData ? (CertData) queryLocalInterface : new CertDataProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 replies with the wrapped info as an interface and code 2 with the count as an
        // int; any other code returns false so the transaction is reported unhandled.
        // writeNoException goes before each result because the reading side checks that header
        // first.
        if (i == 1) {
            ObjectWrapper2 certificateInfo = getCertificateInfo();
            parcel2.writeNoException();
            ParcelUtils3.writeInterface(parcel2, certificateInfo);
        } else if (i != 2) {
            return false;
        } else {
            int certificateCount = getCertificateCount();
            parcel2.writeNoException();
            parcel2.writeInt(certificateCount);
        }
        return true;
    }

    @Override
    public abstract int getCertificateCount() throws RemoteException;

    @Override
    public abstract ObjectWrapper2 getCertificateInfo() throws RemoteException;
}
