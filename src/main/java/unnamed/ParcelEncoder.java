/*
 * Turns a list of cues into bytes: each cue becomes a Bundle, the list is stored under key "c" in
 * one Bundle, and that Bundle is written to a pooled Parcel whose marshalled bytes are returned.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class ParcelEncoder {
    public byte[] encode(List<Cue> bundledCues) {
        ArrayList<Bundle> cueBundles = BundleUtils.toBundleArrayList(bundledCues);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", cueBundles);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }
}
