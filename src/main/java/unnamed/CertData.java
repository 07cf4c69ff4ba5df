/*
 * Binder-style interface exposing a wrapped info object and an integer version.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CertData extends IInterface {

    ObjectWrapper2 getInfo() throws RemoteException;
    int getVersion() throws RemoteException;
}
