/*
 * Declares a Binder IInterface for barcode detection: two calls take a wrapped frame and options
 * and return barcodes, plus shutdown, and each may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.vision.zzs;
import com.google.android.gms.vision.barcode.Barcode;

public interface RemoteBarcodeDetector extends IInterface {
    Barcode[] detectBarcodes(ObjectWrapper2 wrapper, zzs options) throws RemoteException;
    Barcode[] detectBarcodesFallback(ObjectWrapper2 wrapper, zzs options) throws RemoteException;
    void shutdown() throws RemoteException;
}
