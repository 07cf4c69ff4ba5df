/*
 * A Parcelable creator that rebuilds a SafeParcelResponse from a parcel. It reads fields by id
 * until the object's end position, then checks that the read stopped exactly at that end. The
 * constructor receives the version code, the payload parcel, and the field mapping.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;

public final class SafeParcelResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // This validates the object header and returns the absolute position where this object's
      // data ends.
      int end = ParcelReader.validateObjectHeader(parcel);
      Parcel payload = null;
      zal fieldMapping = null;
      int versionCode = 0;

      // Fields may come in any order. Absent ones keep their defaults: version 0, and null for
      // payload and mapping.
      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         int fieldId = ParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  // Unknown ids are skipped by their header, so extra fields do not break the
                  // read.
                  ParcelReader.skipUnknownField(parcel, header);
               } else {
                  fieldMapping = ParcelReader.createParcelable(parcel, header, zal.CREATOR);
               }
            } else {
               payload = ParcelReader.createParcel(parcel, header);
            }
         } else {
            // A repeated id overwrites the earlier value, so the last one wins.
            versionCode = ParcelReader.readInt(parcel, header);
         }
      }

      // This fails if reading did not stop exactly at the end position.
      ParcelReader.ensureAtEnd(parcel, end);
      return new SafeParcelResponse(versionCode, payload, fieldMapping);
   }

   @Override
   public final Object[] newArray(int size) {
      return new SafeParcelResponse[size];
   }
}
