/*
 * Rebuilds a zab object from a Parcel. It reads tagged fields up to the end position given by the
 * object header, collecting two ints and an Intent, and passes them to the zab constructor.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ZabCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int firstValue = 0;
        Intent intent = null;
        int secondValue = 0;
        // Fields may come in any order. IDs 1 and 2 are ints, ID 3 is an Intent, and other IDs are
        // skipped so unknown entries don't stop the read. Absent fields keep their defaults of 0
        // or null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    continue;
                }
                secondValue = ParcelReader.readInt(parcel, header);
                continue;
            }
            firstValue = ParcelReader.readInt(parcel, header);
        }
        // Checks that reading stopped exactly at the object's end position.
        ParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.signin.internal.zab(firstValue, secondValue, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.signin.internal.zab[size];
    }
}
