/*
 * Binder-style interface for requesting a Google Play services service: the callbacks object must
 * be non-null, the GetServiceRequest may be null, and the call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface GmsServiceBroker extends IInterface {
    void getService(@NonNull GmsServiceCallbacks gmsServiceCallbacks, @Nullable GetServiceRequest getServiceRequest) throws RemoteException;
}
