package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote interface; every call may fail with RemoteException across the process boundary.
 */
public interface RemoteIdentityService extends IInterface {
    String getIdentifier() throws RemoteException;
    boolean isEnabled() throws RemoteException;
    boolean setEnabled(boolean z) throws RemoteException;
}
