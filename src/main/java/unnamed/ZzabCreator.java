/*
 * Rebuilds a zzab from a Parcel in field-header format. It reads the object header to find the end
 * offset, then reads tagged fields until it reaches that position, storing field ids 2 to 6 and
 * skipping unknown ids. Any field missing from the parcel stays 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.vision.zzab;

public final class ZzabCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int headerStart = ParcelReader.validateObjectHeader(in);
    float f = 0.0F;
    int index = 0;
    int top2 = 0;
    int left = 0;
    int height = 0;
    // Each header carries its own field id, so the fields can arrive in any order.
    while (in.dataPosition() < headerStart) {
      int fieldHeader = ParcelReader.readHeader(in);
      switch (ParcelReader.getFieldId(fieldHeader)) {
        default:
          ParcelReader.skipUnknownField(in, fieldHeader);
          break;
        case 6:
          f = ParcelReader.readFloat(in, fieldHeader);
          break;
        case 5:
          left = ParcelReader.readInt(in, fieldHeader);
          break;
        case 4:
          top2 = ParcelReader.readInt(in, fieldHeader);
          break;
        case 3:
          index = ParcelReader.readInt(in, fieldHeader);
          break;
        case 2:
          height = ParcelReader.readInt(in, fieldHeader);
          break;
      }
    }
    // Checks the read position against the end offset before the object is built.
    ParcelReader.ensureAtEnd(in, headerStart);
    // The constructor arguments follow field-id order 2, 3, 4, 5, 6.
    return new zzab(height, index, top2, left, f);
  }

  @Override public final Object[] newArray(int size) {
    // Returns a typed zzab array with every slot null, as Parcelable.Creator requires.
    return new zzab[size];
  }
}
