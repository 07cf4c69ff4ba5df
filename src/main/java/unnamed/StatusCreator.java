/*
 * Parcelable creator that rebuilds a Status from a field-tagged parcel. It first reads the
 * object's end position, then reads headers in a loop and dispatches on each field id. The fields
 * filled are the status code, a message string, a PendingIntent, a ConnectionResult and a version
 * code. Any field absent from the parcel keeps 0 or null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
    int statusCode = 0;
    int versionCode = 0;
    String createString = null;
    PendingIntent pendingIntent = null;
    ConnectionResult connectionResult = null;

    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = ParcelReader.readHeader(parcel);
      // Field id 1000 carries the version code, and unrecognized ids are skipped, so parcels that
      // contain extra fields still load.
      switch (ParcelReader.getFieldId(readHeader)) {
        case 1:
          statusCode = ParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          createString = ParcelReader.createString(parcel, readHeader);
          break;
        case 3:
          pendingIntent = ParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
          break;
        case 4:
          connectionResult = ParcelReader.createParcelable(parcel, readHeader, ConnectionResult.CREATOR);
          break;
        case 1000:
          versionCode = ParcelReader.readInt(parcel, readHeader);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Checks the read position against the object's recorded end before the result is built.
    ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new Status(versionCode, statusCode, createString, pendingIntent, connectionResult);
  }

  @Override
  public final Object[] newArray(int i) {
    // A typed array, so that array reads get a Status[] rather than an Object[].
    return new Status[i];
  }
}
