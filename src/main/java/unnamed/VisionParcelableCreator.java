/*
 * Rebuilds a zzfz object from a Parcel in SafeParcelReader format. It reads fields by id until the
 * end position that the object header reports, checks that reading stopped exactly there, then
 * constructs the result. newArray supplies typed arrays, as Parcelable.Creator requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.vision.zzfz;

public final class VisionParcelableCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        long j = 0;
        // Field ids 1 to 4 are ints and 5 is a long; a field absent from the parcel keeps its zero
        // default, and unknown ids are skipped rather than rejected.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    i4 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    i2 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 5:
                    j = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The arguments follow field order 1 to 5, so i4 carries field 2 and i2 carries field 4.
        return new zzfz(i, i4, i3, i2, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzfz[i];
    }
}
