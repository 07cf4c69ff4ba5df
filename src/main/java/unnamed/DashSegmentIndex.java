/*
 * Declares the lookups a segment index offers: from a time to a segment number, and from a number
 * to its start time, duration and RangedUri. It also gives how many segments exist or are
 * available at a given moment. INDEX_UNBOUNDED holds -1, a value no real count takes.
 */
package unnamed;

public interface DashSegmentIndex {
    public static final int INDEX_UNBOUNDED = -1;

    long getAvailableSegmentCount(long durationUs, long nowUs);

    long getDurationUs(long segmentNum, long durationUs);

    long getFirstAvailableSegmentNum(long durationUs, long nowUs);

    long getFirstSegmentNum();

    long getNextSegmentAvailableTimeUs(long durationUs, long nowUs);

    long getSegmentCount(long durationUs);

    long getSegmentNum(long timeUs, long durationUs);

    RangedUri getSegmentUrl(long segmentNum);

    long getTimeUs(long segmentNum);

    boolean isExplicit();
}
