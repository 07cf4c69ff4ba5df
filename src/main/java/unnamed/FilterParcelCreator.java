/*
 * Rebuilds a zzao from a Parcel by reading one header-delimited object and walking its tagged
 * fields until the object's end position. Field ids 2 to 8 each fill one constructor argument. Any
 * field that never appears keeps its default (null, 0.0f or false), so partial data still yields
 * an object. Other ids are skipped rather than failing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.vision.zzab;
import com.google.android.gms.internal.vision.zzal;
import com.google.android.gms.internal.vision.zzao;

public final class FilterParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Despite its name, the returned value marks where this object's data ends and serves as
        // the loop limit below.
        int start = ParcelReader.validateObjectHeader(in);
        zzal[] entries = null;
        zzab firstPart = null;
        zzab secondPart = null;
        String firstText = null;
        float floatValue = 0.0f;
        String secondText = null;
        boolean flag = false;
        while (in.dataPosition() < start) {
            // The id picked from this header selects the case, and the whole header goes to the
            // reader for that field.
            int position = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(position)) {
                case 2:
                    entries = (zzal[]) ParcelReader.createTypedArray(in, position, zzal.CREATOR);
                    break;
                case 3:
                    firstPart = (zzab) ParcelReader.createParcelable(in, position, zzab.CREATOR);
                    break;
                case 4:
                    secondPart = (zzab) ParcelReader.createParcelable(in, position, zzab.CREATOR);
                    break;
                case 5:
                    firstText = ParcelReader.createString(in, position);
                    break;
                case 6:
                    floatValue = ParcelReader.readFloat(in, position);
                    break;
                case 7:
                    secondText = ParcelReader.createString(in, position);
                    break;
                case 8:
                    flag = ParcelReader.readBoolean(in, position);
                    break;
                // Stepping over a field with an unexpected id keeps the stream aligned on the next
                // header.
                default:
                    ParcelReader.skipUnknownField(in, position);
                    break;
            }
        }
        // Runs only after the loop, checking the read position against the end taken from the
        // object header.
        ParcelReader.ensureAtEnd(in, start);
        return new zzao(entries, firstPart, secondPart, firstText, floatValue, secondText, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array elements stay null; only the typed array is created.
        return new zzao[size];
    }
}
