/*
 * Creator that rebuilds a zzk from a field-tagged parcel. Fields are read in a loop until the
 * position that validateObjectHeader returns; field 2 is read as an int, field 3 as a boolean, and
 * all others are skipped. Missing fields keep the defaults 0 and false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.vision.zzk;

public final class SimpleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Although it is named start, the loop runs while the parcel position is below this value,
        // so it marks where the object's data ends.
        int start = ParcelReader.validateObjectHeader(parcel);
        int frameCount = 0;
        boolean isSuccessful = false;
        while (parcel.dataPosition() < start) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    frameCount = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    isSuccessful = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets the parcel carry extra fields without breaking
                    // this read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, start);
        return new zzk(frameCount, isSuccessful);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzk[size];
    }
}
