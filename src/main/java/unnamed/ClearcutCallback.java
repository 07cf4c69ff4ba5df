/*
 * Binder callback contract: results arrive either as a DataHolder or as a Status, alone or paired
 * with a long, an array of entries or a response object. Because the canceled and failed cases
 * have their own methods, the receiver can tell outcomes apart by which method is called and not
 * only by the Status.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public interface ClearcutCallback extends IInterface {
    void onDataHolder(DataHolder dataHolder) throws RemoteException;

    void onStatus(Status status) throws RemoteException;

    void onStatusCanceled(Status status) throws RemoteException;

    void onStatusFailed(Status status) throws RemoteException;

    void onStatusFailedWithLong(Status status, long value) throws RemoteException;

    void onStatusFailedWithResponse(Status status, com.google.android.gms.clearcut.zzc response) throws RemoteException;

    void onStatusWithArray(Status status, zze[] entries) throws RemoteException;

    void onStatusWithLong(Status status, long value) throws RemoteException;

    void onStatusWithResponse(Status status, com.google.android.gms.clearcut.zzc response) throws RemoteException;
}
