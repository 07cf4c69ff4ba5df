package unnamed;

import static unnamed.Checks.checkIndex;
import static unnamed.Checks.checkState;

import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

/**
 * An immutable set of int values.
 *
 * <p>The {@link #contains(int)} method should be preferred over {@link #get(int)} for checking
 * whether the set contains a certain flag as it has a lower overhead.
 */
public final class IntSet {

  /** A builder for {@link IntSet} instances. */
  public static final class Builder {

    /**
     * Sorted keys, so index order is ascending flag order.
     */
    public final SparseBooleanArray flags;

    public boolean built;

    /** Creates a new builder. */
    public Builder() {
      flags = new SparseBooleanArray();
    }

    /**
     * Adds a flag to the set.
     *
     * @param flag A flag.
     * @return This builder.
     */
    public Builder add(int flag) {
      // A builder can build only once. After build(), any add, remove or build fails this check.
      checkState(!built);
      // Adding a flag that is already present just overwrites it, so duplicates never appear.
      flags.append(flag, true);
      return this;
    }

    /**
     * Adds a flag to the set if a condition is true.
     *
     * @param flag A flag.
     * @param condition A condition.
     * @return This builder.
     */
    public Builder addIf(int flag, boolean condition) {
      if (condition) {
        return add(flag);
      }
      return this;
    }

    /**
     * Adds flags to the set.
     *
     * @param otherFlags An {@link IntSet} of flags to add.
     * @return This builder.
     */
    public Builder addAll(IntSet otherFlags) {
      for (int i = 0; i < otherFlags.size(); i++) {
        add(otherFlags.get(i));
      }
      return this;
    }

    /**
     * Adds flags to the set.
     *
     * @param flags The flags to add.
     * @return This builder.
     */
    public Builder addAll(int... flags) {
      for (int flag : flags) {
        add(flag);
      }
      return this;
    }

    /**
     * Removes a flag from the set.
     *
     * @param flag The flag to remove.
     * @return This builder.
     */
    public Builder remove(int flag) {
      checkState(!built);
      flags.delete(flag);
      return this;
    }

    /**
     * Removes a flag from the set if a condition is true.
     *
     * @param flag A flag.
     * @param condition A condition.
     * @return This builder.
     */
    public Builder removeIf(int flag, boolean condition) {
      if (condition) {
        return remove(flag);
      }
      return this;
    }

    /**
     * Removes flags from the set.
     *
     * @param flags The flags to remove.
     * @return This builder.
     */
    public Builder removeAll(int... flags) {
      for (int flag : flags) {
        remove(flag);
      }
      return this;
    }

    /**
     * Creates an {@link IntSet} instance based on the flags added to this builder.
     *
     * @return An {@link IntSet} instance.
     */
    public IntSet build() {
      checkState(!built);
      built = true;
      // The set shares this array, so only the built flag keeps later changes from reaching it.
      return new IntSet(flags);
    }
  }

  public final SparseBooleanArray flags;

  public IntSet(SparseBooleanArray flags) {
    this.flags = flags;
  }

  /** Returns the number of flags in this set. */
  public int size() {
    return flags.size();
  }

  /**
   * Returns the flag at an index.
   *
   * <p>Where possible, prefer to use {@link #contains(int)} instead.
   *
   * @param index The input index.
   * @return The flag at the input index.
   */
  public int get(int index) {
    checkIndex(index, 0, size());
    return flags.keyAt(index);
  }

  /** Returns whether this set contains the given flag. */
  public boolean contains(int flag) {
    // Returns false for absent flags.
    return flags.get(flag);
  }

  /** Returns whether this set contains any of the given flags. */
  public boolean containsAny(int... flags) {
    for (int flag : flags) {
      if (contains(flag)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IntSet)) {
      return false;
    }
    IntSet intSet = (IntSet) o;
    // Below API 24 the arrays are compared manually, key by key in ascending order.
    if (Util2.SDK_INT >= 24) {
      return flags.equals(intSet.flags);
    } else {
      if (size() != intSet.size()) {
        return false;
      }
      for (int i = 0; i < size(); i++) {
        if (get(i) != intSet.get(i)) {
          return false;
        }
      }
      return true;
    }
  }

  @Override
  public int hashCode() {
    if (Util2.SDK_INT >= 24) {
      return flags.hashCode();
    } else {
      // For example, {1, 3} gives 31 * 2 + 1 = 63, then 31 * 63 + 3 = 1956.
      int hashCode = size();
      for (int i = 0; i < size(); i++) {
        hashCode = 31 * hashCode + get(i);
      }
      return hashCode;
    }
  }
}
