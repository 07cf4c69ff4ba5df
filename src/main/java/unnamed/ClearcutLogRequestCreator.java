/*
 * Rebuilds a zze object from a parcel written in a field-tagged layout. It first validates the
 * object header to learn where the object ends. It then reads one field header at a time and
 * dispatches on the field id to the matching typed reader until the parcel position reaches that
 * end. Ids outside 2 to 9 are skipped, and fields never seen keep their defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class ClearcutLogRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        zzr logEvent = null;
        byte[] payload = null;
        int[] firstIds = null;
        String[] names = null;
        int[] secondIds = null;
        byte[][] payloads = null;
        ExperimentTokens[] experimentTokens = null;
        // Defaults to true, which is kept when field 8 is absent from the parcel.
        boolean flag = true;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 2:
                    logEvent = ParcelReader.createParcelable(parcel, readHeader, zzr.CREATOR);
                    break;
                case 3:
                    payload = ParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 4:
                    firstIds = ParcelReader.createIntArray(parcel, readHeader);
                    break;
                case 5:
                    names = ParcelReader.createStringArray(parcel, readHeader);
                    break;
                case 6:
                    secondIds = ParcelReader.createIntArray(parcel, readHeader);
                    break;
                case 7:
                    payloads = ParcelReader.createByteArrayArray(parcel, readHeader);
                    break;
                case 8:
                    flag = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    experimentTokens = ParcelReader.createTypedArray(parcel, readHeader, ExperimentTokens.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Called once after the loop with the end offset taken from the header, before the result
        // is built.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zze(logEvent, payload, firstIds, names, secondIds, payloads, flag, experimentTokens);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the given length with every slot null, as the Parcelable contract
        // expects.
        return new zze[size];
    }
}
