/*
 * Client side of a Binder interface identified by a fixed descriptor. createRequestParcel opens a
 * parcel headed by that descriptor, the caller writes arguments into it, and transactAndRead sends
 * it as transaction code 1 and returns the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerServiceProxy2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public final Parcel createRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final Parcel transactAndRead(Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(1, data, reply, 0);
            // Rethrows, on this side, an exception the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException throwable) {
            reply.recycle();
            throw throwable;
        } finally {
            // The request parcel is recycled on every path, so callers must not touch it after
            // this call.
            data.recycle();
        }
        return reply;
    }

    public InstallReferrerServiceProxy2(IBinder remoteObject) {
        this.remote = remoteObject;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
