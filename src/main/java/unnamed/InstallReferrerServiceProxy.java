/*
 * Calls the remote install referrer service over binder: the extras Bundle goes into a request
 * parcel sent with transaction code 1, and the reply is read back as a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A proxy that wraps an {@code IGetInstallReferrerService} binder interface.
 */
public final class InstallReferrerServiceProxy extends RemoteServiceProxy implements ReferrerService {

    public InstallReferrerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle getInstallReferrer(Bundle extras) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtils.writeParcelable(data, extras);
        Parcel reply = transactForResult(1, data);
        Bundle bundle = (Bundle) ParcelUtils.createParcelable(reply, Bundle.CREATOR);
        // Recycled only after the Bundle is created, since reading needs the parcel intact.
        reply.recycle();
        return bundle;
    }
}
