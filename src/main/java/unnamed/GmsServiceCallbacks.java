/*
 * A Binder callback interface that a remote service uses to report a status code. Each call sends
 * the status with a binder and parameter bundle, a result bundle alone, or a binder plus
 * connection info. Every call may fail with RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.zzj;

public interface GmsServiceCallbacks extends IInterface {
   void onPostInitComplete(int statusCode, @NonNull IBinder binder, @NonNull Bundle params) throws RemoteException;

   void onResultBundle(int statusCode, @NonNull Bundle params) throws RemoteException;

   void onServiceConnected(int statusCode, IBinder binder, zzj connectionInfo) throws RemoteException;
}
