/*
 * A Binder stub that receives remote calls under the IEventHandlerProxy descriptor. It unpacks
 * each call by transaction code and passes it to the abstract getVersion or logEvent, which a
 * subclass implements.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class EventHandlerProxyStub extends BinderStub implements IEventLogger {
  public EventHandlerProxyStub() {
    super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
  }

  // Dispatches an incoming binder call by its transaction code.
  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      // Unknown codes return false, following the Binder convention that the transaction was not
      // handled.
      default: return false;
      case 2:
        int retVal = this.getVersion();
        reply.writeNoException();
        // Code 2 writes the no-exception header first and then the version int, so the caller must
        // read them in that order.
        reply.writeInt(retVal);
        return true;
      case 1:
        // The read order must match the caller's write order: name, class name, Bundle, then
        // timestamp.
        String eventName = data.readString();
        String calledClassName = data.readString();
        Bundle params = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
        long timestamp = data.readLong();
        ParcelUtils.enforceNoDataAvail(data);
        this.logEvent(eventName,  calledClassName, params, timestamp);
        reply.writeNoException();
        return true;
    }
  }

  @Override
  public abstract int getVersion() throws RemoteException;

  @Override
  public abstract void logEvent(String eventName, String calledClassName, Bundle params, long timestamp)
      throws RemoteException;
}
