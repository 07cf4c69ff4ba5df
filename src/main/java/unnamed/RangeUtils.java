package unnamed;

/** Helper methods for range checking. */
public class RangeUtils {

  /**
   * Returns {@code length} clamped to the room left in {@code limit} after {@code offset}.
   */
  public static int clampedLength(int offset, int length, int limit) {
    // Never negative. For example, offset 8, length 5 and limit 10 give room 2 and return 2; an
    // offset past the limit returns 0.
    int maxLength = Math.max(0, limit - offset);
    return Math.min(maxLength, length);
  }

  /**
   * Checks that copying {@code count} elements from {@code srcOffset} to {@code destOffset} stays
   * within both the source and the destination length.
   */
  public static void checkRange(int srcOffset, int destLength, int destOffset, int count, int srcLength) {
    // Parameters run srcOffset, destLength, destOffset, count, srcLength, and callers must pass
    // them in that order. A count of 0 passes if the offsets are in bounds.
    Preconditions9.checkArgument(count >= 0);
    Preconditions9.checkArgument(srcOffset >= 0);
    Preconditions9.checkArgument(destOffset >= 0);
    Preconditions9.checkArgument(srcOffset + count <= srcLength);
    Preconditions9.checkArgument(destOffset + count <= destLength);
  }
}
