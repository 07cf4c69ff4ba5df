/*
 * Rebuilds a zzi object from a Parcel in the field-header format that ParcelReader reads. It reads
 * the object header to find where this object's data ends. It then loops over the field headers,
 * stores each recognised field by its id and skips the rest. Any field absent from the parcel
 * keeps its Java default (null, 0, 0.0 or false). newArray supplies typed arrays to the Parcelable
 * machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.phenotype.zzi;

public final class ConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is the end position of the object's data in the parcel, not a field value. The loop
        // runs until dataPosition reaches it.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        long longValue = 0;
        double doubleValue = 0.0d;
        String secondString = null;
        byte[] bytesValue = null;
        boolean booleanValue = false;
        int firstInt = 0;
        int secondInt = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            // Ids 2 to 9 are read. Any other id, including 1, falls to the default branch.
            switch (ParcelReader.getFieldId(readHeader)) {
                case 2:
                    firstString = ParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    longValue = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 4:
                    booleanValue = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 5:
                    doubleValue = ParcelReader.readDouble(parcel, readHeader);
                    break;
                case 6:
                    secondString = ParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    bytesValue = ParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 8:
                    firstInt = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 9:
                    secondInt = ParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    // An unknown field is skipped by the size in its header, so parcels that carry
                    // extra fields still read.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The constructor arguments follow field id order, from 2 through 9.
        return new zzi(firstString, longValue, booleanValue, doubleValue, secondString, bytesValue, firstInt, secondInt);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzi[i];
    }
}
