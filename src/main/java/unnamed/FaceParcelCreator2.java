/*
 * Rebuilds a zzf from a parcel in a tagged-field layout. The object header gives the end position,
 * then one field header at a time is read and dispatched on its field id until that end. Ids 2 to
 * 7 fill three ints, two booleans and a float, and any other id is skipped. Fields may arrive in
 * any order or be absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.zzf;

public final class FaceParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzf[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header;
        int end = ParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // -1.0f is kept when the parcel has no field 7, while absent int and boolean fields stay 0
        // or false.
        float floatValue = -1.0f;
        int secondInt = 0;
        int thirdInt = 0;

        // The loop stops once the read position reaches the end taken from the object header, so
        // fields after this object are not consumed.
        while (parcel.dataPosition() < end) {
            header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    floatValue = ParcelReader.readFloat(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs after the loop, so it sees the final read position.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order: ids 2, 3 and 4 for the ints, 5 and 6 for the flags, and
        // 7 for the float.
        return new zzf(firstInt, secondInt, thirdInt, firstFlag, secondFlag, floatValue);
    }
}
