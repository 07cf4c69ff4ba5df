/*
 * Client-side binder proxy that writes event-logging and version-query requests into parcels and
 * sends them to a remote object under the given interface descriptor.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends RemoteServiceProxy implements IEventLogger {

    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void logEvent(String origin, String eventName, Bundle bundle, long timestamp) throws RemoteException {
        Parcel parcel = createRequestParcel();
        parcel.writeString(origin);
        parcel.writeString(eventName);
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeLong(timestamp);
        // Sent with transaction code 1 through transactOneway, so no reply parcel is read here.
        transactOneway(1, parcel);
    }

    @Override
    public final int getVersion() throws RemoteException {
        // Code 2 returns a reply parcel; the int is read before recycle, because a recycled parcel
        // must not be read again.
        Parcel parcel = transactForResult(2, createRequestParcel());
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }
}
