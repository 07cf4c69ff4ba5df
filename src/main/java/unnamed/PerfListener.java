/*
 * A pair of callbacks: values arrive one id at a time, and a separate call marks that the round's
 * values are ready to show.
 */
package unnamed;

/**
 * What SsgPerfService reports to PerformanceTracker: one measured value by id (0 FPS, 1 memory
 * ratio, 2 PSS size, 3 the overall state) with the colour to show it in, and the end of a sampling
 * round, when the collected values are displayed.
 */
public interface PerfListener {
    void onPerfRecord(int id, String perfMsg, int color);

    void onDisplayRecordInfo();
}
