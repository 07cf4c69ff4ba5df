/*
 * Acts as a client proxy over an IBinder: createRequestParcel stamps a new parcel with the
 * interface descriptor, the caller writes arguments into it, and a send method transacts it under
 * a code and recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public final Parcel createRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * The caller must recycle the returned reply; a RuntimeException recycles the reply before
     * rethrowing.
     */
    public final Parcel transactForResult(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Also synchronous (flags 0), but the reply is only checked for a remote exception, then both
     * parcels are recycled.
     */
    public final void transactOneway(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    public RemoteServiceProxy(IBinder delegate, String descriptor) {
        this.remote = delegate;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
