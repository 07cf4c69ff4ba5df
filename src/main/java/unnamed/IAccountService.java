/*
 * Binder interface declaring remote account checks and queries; every method can throw
 * RemoteException when the call across processes fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public interface IAccountService extends IInterface {
    boolean validateAccount(zzs request, ObjectWrapper2 wrapper) throws RemoteException;

    boolean isAccountEnabled() throws RemoteException;

    boolean isAccountValid() throws RemoteException;

    zzq getAccountResult(zzo query) throws RemoteException;

    zzq getAccountStatus(zzo query) throws RemoteException;

}
