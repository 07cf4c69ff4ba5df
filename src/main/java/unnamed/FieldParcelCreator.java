/*
 * Rebuilds a zzs object from a Parcel laid out as tagged fields, using ParcelReader for the
 * headers. The loop reads one header per field until the end offset from validateObjectHeader. It
 * dispatches on field id 1 to 4 and skips any other id. A field missing from the parcel keeps its
 * default of null or false. ensureAtEnd then checks that the position stopped at that end.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzs;

public final class FieldParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String stringValue = null;
        // end is an absolute parcel position, so the loop compares it against dataPosition.
        int end = ParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    stringValue = ParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    binder = ParcelReader.readIBinder(parcel, readHeader);
                    break;
                case 3:
                    firstFlag = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    secondFlag = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    // Skipping by the header's size lets readers accept ids they don't know.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzs(stringValue, binder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array is typed zzs[], matching the objects createFromParcel returns.
        return new zzs[i];
    }
}
