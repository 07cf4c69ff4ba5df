/*
 * Rebuilds a FaceParcel from a Parcel written as id-tagged fields read through ParcelReader.
 * validateObjectHeader gives the end position, and the loop then reads one field header at a time
 * and dispatches on its id to fill a local until that position is reached. Fields may come in any
 * order or be missing, and a missing field keeps its initial value. The locals are finally passed
 * to the FaceParcel constructor in its own parameter order, which is not field-id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.FaceParcel;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

public final class FaceParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        LandmarkParcel[] landmarkParcelArr = null;
        int i2 = 0;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        // When fields 7, 8 and 14 are missing they stay at Float.MAX_VALUE, and a missing field 15
        // stays at -1; every other missing number stays 0.
        float f5 = Float.MAX_VALUE;
        float f6 = Float.MAX_VALUE;
        float f7 = Float.MAX_VALUE;
        float f8 = 0.0f;
        float f9 = 0.0f;
        float f10 = 0.0f;
        com.google.android.gms.vision.face.internal.client.zza[] innerParcels = null;
        float f11 = -1.0f;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i2 = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    f = ParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    f2 = ParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    f3 = ParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    f4 = ParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    f5 = ParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    f6 = ParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    // Field 9 holds the landmark array and field 13 the array of zza objects; each
                    // is built with its own CREATOR.
                    landmarkParcelArr = ParcelReader.createTypedArray(parcel, header, LandmarkParcel.CREATOR);
                    break;
                case 10:
                    f8 = ParcelReader.readFloat(parcel, header);
                    break;
                case 11:
                    f9 = ParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    f10 = ParcelReader.readFloat(parcel, header);
                    break;
                case 13:
                    innerParcels = ParcelReader.createTypedArray(parcel, header,
                            com.google.android.gms.vision.face.internal.client.zza.CREATOR);
                    break;
                case 14:
                    f7 = ParcelReader.readFloat(parcel, header);
                    break;
                case 15:
                    f11 = ParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using their header, so a parcel that carries extra
                    // fields still decodes.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the object header.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1, 2, 3 to 8, 14, 9, 10 to 12, 13, 15; for example, a float
        // sent as field 14 lands in the ninth constructor argument.
        return new FaceParcel(i, i2, f, f2, f3, f4, f5, f6, f7, landmarkParcelArr, f8, f9, f10, innerParcels, f11);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FaceParcel[i];
    }
}
