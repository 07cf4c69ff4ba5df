/*
 * Builds a zzj from a parcel written as tagged fields. It reads one field header at a time until
 * the end position returned by validateObjectHeader. Field 1 is a Bundle, 2 a Feature array, 3 an
 * int and 4 a ConnectionTelemetryConfiguration. Any other field ID is skipped, and a field that
 * never appears keeps its default of null or 0.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

public final class ConnectionConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, so it bounds
        // the loop and the final check.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        Feature[] featureArr = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                bundle = ParcelReader.createBundle(parcel, readHeader);
            } else if (fieldId == 2) {
                featureArr = ParcelReader.createTypedArray(parcel, readHeader, Feature.CREATOR);
            } else if (fieldId == 3) {
                i = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                connectionTelemetryConfiguration = ParcelReader.createParcelable(parcel, readHeader, ConnectionTelemetryConfiguration.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end position before the object is
        // built.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzj(bundle, featureArr, i, connectionTelemetryConfiguration);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzj[size];
    }
}
