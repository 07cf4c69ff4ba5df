package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for proxies to a remote binder interface.
 * Method calls to proxy objects are sent to the remote binder object over the
 * Binder IPC mechanism.
 */
public class RemoteInterfaceProxy implements IInterface {

  public final IBinder remote;

  public final String descriptor;

  public RemoteInterfaceProxy(final IBinder remote, final String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  /**
   * Writes the interface token first so the remote side can verify the descriptor before reading
   * any arguments.
   */
  public final Parcel createRequestParcel() {
    final Parcel request = Parcel.obtain();
    request.writeInterfaceToken(descriptor);
    return request;
  }

  /**
   * Sends the given request {@linkplain Parcel parcel} to the target binder with the given transaction code
   * and returns the response as a {@linkplain Parcel parcel}. The request is recycled afterwards.
   *
   * @param transactionCode the transaction code
   * @param request         the request
   * @return the response
   * @throws RemoteException if a remote exception occurred
   */
  public final Parcel transactAndRead(final int transactionCode, final Parcel request) throws RemoteException {
    // The response is owned by the caller on success and must be recycled by them; on a runtime
    // failure it is recycled here before rethrowing.
    final Parcel response = Parcel.obtain();
    try {
      remote.transact(transactionCode, request, response, 0);
      //Reads the exception parcel if there is one.
      response.readException();
    } catch (final RuntimeException e) {
      response.recycle();
      throw e;
    } finally {
      // The request is recycled in every case, so callers must not touch it after this call.
      request.recycle();
    }
    return response;
  }

}
