/*
 * Abstract binder stub for RemoteIdentityService: subclasses supply the identifier and
 * enabled-flag methods, and asInterface maps a binder to that interface, using the in-process
 * object when one exists and otherwise wrapping the binder in AdvertisingIdServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class AdvertisingIdServiceStub extends BinderStub2 implements RemoteIdentityService {
    @Override
    public abstract String getIdentifier() throws RemoteException;
    @Override
    public abstract boolean isEnabled() throws RemoteException;
    @Override
    public abstract boolean setEnabled(boolean z) throws RemoteException;

    /**
     * Cast an {@link IBinder} object into an {@link RemoteIdentityService}
     * interface, generating a proxy if needed.
     */
    public static RemoteIdentityService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // queryLocalInterface yields an object only when this descriptor was attached in this
        // process; a null result falls through to the proxy.
        IInterface iin = (IInterface)obj.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (iin != null && iin instanceof RemoteIdentityService) {
            return ((RemoteIdentityService)iin);
        }
        return new AdvertisingIdServiceProxy(obj);
    }
}
