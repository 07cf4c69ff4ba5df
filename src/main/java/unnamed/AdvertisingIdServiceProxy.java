/*
 * Client-side binder proxy for a remote advertising-identifier service: each method builds a
 * request with obtainParcel, sends it under a numeric transaction code through transactAndRead,
 * reads one value from the reply and then recycles that reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BinderProxyBase2 implements RemoteIdentityService {
  public AdvertisingIdServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
  }
  
  @Override
  public final String getIdentifier() throws RemoteException {
    // Transaction code 1 returns the identifier string, which must be read before recycle hands
    // the parcel back for reuse.
    Parcel parcel = transactAndRead(1, obtainParcel());
    String str = parcel.readString();
    parcel.recycle();
    return str;
  }
  
  @Override
  public final boolean isEnabled() throws RemoteException {
    // Transaction code 6 answers with a boolean, decoded by ParcelUtils2.
    Parcel parcel = transactAndRead(6, obtainParcel());
    boolean bool = ParcelUtils2.readBoolean(parcel);
    parcel.recycle();
    return bool;
  }
  
  @Override
  public final boolean setEnabled(boolean enabled) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils2.writeBoolean(parcel, true);
    parcel = transactAndRead(2, parcel);
    enabled = ParcelUtils2.readBoolean(parcel);
    parcel.recycle();
    return enabled;
  }
}
