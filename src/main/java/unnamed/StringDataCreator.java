/*
 * Rebuilds a zzam from a Parcel. It reads field headers up to the object's end position, takes
 * field 2 as a string and skips every other field, then checks that reading stopped exactly at
 * that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.vision.zzam;

public final class StringDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // Stays null if field 2 is absent; if field 2 is repeated, the last value wins.
        String str = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(readHeader) != 2) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                str = ParcelReader.createString(parcel, readHeader);
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzam(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzam[i];
    }
}
