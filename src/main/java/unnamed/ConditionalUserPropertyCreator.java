/*
 * Rebuilds a zzcl from a Parcel by reading safe-parcel fields by numeric id: two longs, a boolean,
 * four strings and a Bundle. It then passes them to the zzcl constructor, and newArray supplies
 * typed arrays of the same class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzcl;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data in the parcel and bounds
        // the read loop.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long j = 0;
        long j2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        Bundle bundle = null;
        String str4 = null;
        boolean z = false;
        // Fields may arrive in any order; each header carries the field id and size, and ids
        // absent from the parcel keep their defaults of 0, false or null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    j = SafeParcelReader.readLong(parcel, readHeader);
                    continue;
                case 2:
                    j2 = SafeParcelReader.readLong(parcel, readHeader);
                    continue;
                case 3:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 4:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 5:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 6:
                    str3 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    continue;
                case 8:
                    str4 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                default:
                    // Unknown ids are skipped by size, so a parcel carrying extra fields still
                    // reads.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field-id order, 1 through 8.
        return new zzcl(j, j2, z, str, str2, str3, bundle, str4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzcl[i];
    }
}
