/*
 * Binder interface: processResult takes a wrapped client object and metadata, returns a wrapped
 * result, and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zau;

public interface RemoteResultCallback extends IInterface {
    ObjectWrapper2 processResult(ObjectWrapper2 clientApi, zau resultMetadata) throws RemoteException;
}
