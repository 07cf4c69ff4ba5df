/*
 * Turns incoming binder transactions into calls on deliverBundle: for code 1 it reads a Bundle
 * with Bundle.CREATOR, checks the parcel's data position, passes the Bundle to the subclass and
 * writes a no-exception reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleReceiverStub extends BinderStub implements BundleReceiver {

    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                Bundle in = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.validateDataPosition(data);
                this.deliverBundle(in);
                reply.writeNoException();
                return true;
            // Other codes return false, leaving them unhandled here.
            default:
                return false;
        }
    }

    @Override
    public abstract void deliverBundle(Bundle bundle) throws RemoteException;
}
