/*
 * Rebuilds a GoogleSignInAccount from a Parcel written as tagged fields. The object header gives
 * the end position, each field header carries a field id, and the loop dispatches on the id until
 * the end is reached. Fields absent from the parcel keep their defaults, null or 0. newArray lets
 * the platform create typed arrays of accounts.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, not a field value.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        Uri uri = null;
        String string7 = null;
        String string9 = null;
        ArrayList scopes = null;
        String string11 = null;
        String string12 = null;
        long longValue = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            // Each case reads its value and advances the parcel past the field, which keeps the
            // loop moving toward the end position.
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    version = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    string2 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    string3 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    string4 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    string5 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    uri = ParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case 7:
                    string7 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    // Field 8, the long, is passed to the constructor between fields 7 and 9, so
                    // the constructor's argument order differs from the id order.
                    longValue = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 9:
                    string9 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 10:
                    scopes = ParcelReader.createTypedList(parcel, readHeader, Scope.CREATOR);
                    break;
                case 11:
                    string11 = ParcelReader.createString(parcel, readHeader);
                    break;
                case 12:
                    string12 = ParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // Unrecognised ids are skipped by their recorded size, so a parcel carrying
                    // extra fields still parses.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position before the account is built.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new GoogleSignInAccount(version, string2, string3, string4, string5, uri, string7, longValue, string9, scopes, string11, string12);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
