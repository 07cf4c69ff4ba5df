/*
 * Rebuilds a WebImage from a Parcel written as tagged fields. The header check gives the position
 * where the object ends. The loop reads one field header at a time until that position,
 * dispatching on field id. It then verifies that the parcel stopped exactly at the end.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

public final class WebImageCreator implements Parcelable.Creator<WebImage> {
    @Override // android.os.Parcelable.Creator
    public final WebImage createFromParcel(Parcel parcel) {
        // Holds the end position of this object's data, not a field value.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for the numbers and null for the
        // Uri.
        int versionCode = 0;
        Uri uri = null;
        int width = 0;
        int height = 0;
        // Ids 1 to 4 map to version code, Uri, width and height; if an id repeats, its last value
        // wins.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Unknown ids are skipped by their recorded size, so parcels with
                            // extra fields still parse.
                            ParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            height = ParcelReader.readInt(parcel, readHeader);
                        }
                    } else {
                        width = ParcelReader.readInt(parcel, readHeader);
                    }
                } else {
                    uri = ParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                }
            } else {
                versionCode = ParcelReader.readInt(parcel, readHeader);
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new WebImage(versionCode, uri, width, height);
    }

    @Override // android.os.Parcelable.Creator
    public final WebImage[] newArray(int i) {
        // Returns an array of nulls of the requested size, as the Creator contract needs.
        return new WebImage[i];
    }
}
