/*
 * Rebuilds a LandmarkParcel from a Parcel written in a header-tagged field layout. The object
 * header gives the end position, and then each field header names a field id so that the matching
 * reader consumes that field's value. Field ids 1 to 4 fill the constructor's int, float, float,
 * int arguments in that order, and any other id is skipped, so fields may appear in any order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

public final class LandmarkParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these zero defaults.
        float secondFloat = 0.0f;
        int firstInt = 0;
        float firstFloat = 0.0f;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                switch (fieldId) {
                    case 2:
                        firstFloat = ParcelReader.readFloat(parcel, readHeader);
                        break;
                    case 3:
                        secondFloat = ParcelReader.readFloat(parcel, readHeader);
                        break;
                    case 4:
                        secondInt = ParcelReader.readInt(parcel, readHeader);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, readHeader);
                        break;
                }
            } else {
                // Field id 1 is handled outside the switch and supplies the constructor's first
                // argument.
                firstInt = ParcelReader.readInt(parcel, readHeader);
            }
        }
        // Checks that the loop stopped exactly at the end position taken from the object header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new LandmarkParcel(firstInt, firstFloat, secondFloat, secondInt);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LandmarkParcel[i];
    }
}
