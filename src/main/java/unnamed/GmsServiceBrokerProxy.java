/*
 * Client-side binder proxy for a service broker interface. getService writes a callbacks binder
 * and an optional request into a parcel, makes one synchronous transaction on the wrapped binder,
 * and then checks the reply for a remote exception.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements GmsServiceBroker {
    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder binder) {
        super();
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void getService(GmsServiceCallbacks callbacks, @Nullable GetServiceRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            // The descriptor string is written first so the receiving stub accepts the
            // transaction.
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            IBinder callbacksBinder;
            if (callbacks != null) {
                callbacksBinder = callbacks.asBinder();
            } else {
                callbacksBinder = null;
            }

            data.writeStrongBinder(callbacksBinder);
            // A 1 or 0 flag precedes the request so the receiver can tell a written parcelable
            // from null.
            if (request != null) {
                data.writeInt(1);
                ParcelWriter.writeParcelable(request, data, 0);
            } else {
                data.writeInt(0);
            }

            this.binder.transact(46, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply; the finally block
            // recycles both parcels even when transact or this call throws.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }

    }
}
