/*
 * Rebuilds a zzah from a Parcel written as a sequence of field-tagged entries. Each entry is read
 * by its field id until the object's end position is reached, and then all values are passed to
 * the constructor. A field that never appears keeps its default value. An unknown id is skipped,
 * so missing fields and extra fields both still read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.vision.zzab;
import com.google.android.gms.internal.vision.zzah;
import com.google.android.gms.internal.vision.zzao;

public final class ItemParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and gets back the parcel position where this object's data ends;
        // the loop below stops there.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field id never appears: zero, false or null.
        float floatValue = 0.0f;
        int firstInt = 0;
        String firstText = null;
        String secondText = null;
        int thirdInt = 0;
        boolean flag = false;
        int secondInt = 0;
        zzab firstBox = null;
        zzab secondBox = null;
        zzab thirdBox = null;
        zzao[] items = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            // Each header carries the field id, and the same header is passed to the read helper
            // so it can read that entry.
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    items = ParcelReader.createTypedArray(parcel, header, zzao.CREATOR);
                    break;
                case 3:
                    firstBox = ParcelReader.createParcelable(parcel, header, zzab.CREATOR);
                    break;
                case 4:
                    secondBox = ParcelReader.createParcelable(parcel, header, zzab.CREATOR);
                    break;
                case 5:
                    thirdBox = ParcelReader.createParcelable(parcel, header, zzab.CREATOR);
                    break;
                case 6:
                    firstText = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    floatValue = ParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    secondText = ParcelReader.createString(parcel, header);
                    break;
                case 9:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // An unrecognised id is skipped instead of failing the whole read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The constructor arguments follow the field ids in order, from 2 through 12.
        return new zzah(items, firstBox, secondBox, thirdBox, firstText, floatValue, secondText, firstInt, flag, secondInt, thirdInt);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Creates an empty typed array of the requested size, as Parcelable.Creator requires.
        return new zzah[size];
    }
}
