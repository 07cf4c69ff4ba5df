/*
 * Fixed-length wrapper around an array of TrackGroup values that compares by content, finds groups
 * by reference and converts to and from an Android Bundle. toBundle stores the groups as a list
 * under a compact key, fromBundle reads that list back, and CREATOR exposes fromBundle as a
 * factory.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class TrackGroupArray implements Bundleable {

  /**
   * Shared instance with zero groups, for which isEmpty is true.
   */
  public static final TrackGroupArray EMPTY = new TrackGroupArray();

  public final int length;

  public final TrackGroup[] trackGroups;

  /**
   * Zero means not yet computed, so an array whose real hash is zero is rehashed on every call.
   */
  public int hashCodeCache;

  public TrackGroupArray(TrackGroup... trackGroups) {
    this.trackGroups = trackGroups;
    this.length = trackGroups.length;
  }

  public TrackGroup get(int index) {
    return trackGroups[index];
  }

  @Override
  public int hashCode() {
    if (hashCodeCache == 0) {
      hashCodeCache = Arrays.hashCode(trackGroups);
    }
    return hashCodeCache;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackGroupArray other = (TrackGroupArray) obj;
    return length == other.length && Arrays.equals(trackGroups, other.trackGroups);
  }

  /**
   * Matches by reference, not equals, so an equal but distinct TrackGroup gives -1; the first
   * matching index wins.
   */
  public int indexOf(TrackGroup group) {
    for (int i = 0; i < length; i++) {
      if (trackGroups[i] == group) {
        return i;
      }
    }
    return -1;
  }

  public boolean isEmpty() {
    return length == 0;
  }

  /**
   * fieldKey(0) is the base-36 string "0".
   */
  private static final String FIELD_TRACK_GROUPS = fieldKey(0);

  public static final Creator<TrackGroupArray> CREATOR = bundle -> fromBundle(bundle);

  public static TrackGroupArray fromBundle(Bundle bundle) {
    // An absent list under the key yields the empty default, so the result has length zero instead
    // of failing.
    List<TrackGroup> trackGroups =
        BundleableListUtil.fromBundleNullableList(
            TrackGroup.CREATOR,
            bundle.getParcelableArrayList(FIELD_TRACK_GROUPS),
            ImmutableList.of());
    return new TrackGroupArray(trackGroups.toArray(new TrackGroup[0]));
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(FIELD_TRACK_GROUPS,
        BundleableListUtil.toBundleArrayList(ListUtils.newArrayList(trackGroups)));
    return bundle;
  }

  /**
   * Base 36 keeps keys short, e.g. 10 gives "a" and 36 gives "10".
   */
  public static String fieldKey(int field) {
    return Integer.toString(field, Character.MAX_RADIX);
  }
}
