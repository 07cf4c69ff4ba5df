/*
 * Rebuilds a Feature from a parcel laid out as an object header followed by tagged fields.
 * validateObjectHeader yields the end position, and the loop reads each field header and
 * dispatches on its id: 1 is the name string, 2 the int version, 3 the long version, and any other
 * id is skipped. Fields that are absent keep null, 0 and -1. ensureAtEnd is then called with the
 * end position before the Feature is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        int version = 0;
        long longVersion = -1;
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                name = ParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 2) {
                version = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                longVersion = ParcelReader.readLong(parcel, readHeader);
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Feature(name, version, longVersion);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of Feature, so callers can store the objects this creator builds.
        return new Feature[size];
    }
}
