/*
 * Rebuilds a zzaj from a parcel by walking its tagged fields up to the end position given by the
 * header. Field 1 is read as the int version and all other fields are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzaj;

public final class IntParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Despite the variable name, the loop below treats this value as the end position of the
        // object's data.
        int start = ParcelReader.validateObjectHeader(parcel);
        // Stays 0 when the parcel has no field 1.
        int version = 0;
        while (parcel.dataPosition() < start) {
            int field = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(field)) {
                case 1:
                    version = ParcelReader.readInt(parcel, field);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        // Verifies that reading stopped exactly at the recorded end.
        ParcelReader.ensureAtEnd(parcel, start);
        return new zzaj(version);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzaj[size];
    }
}
