/*
 * Holds a list of timed subtitle cues and answers which cues are active at a given time and where
 * cue boundaries fall. The constructor flattens each cue's start and end into an array of pairs
 * and keeps a sorted copy of all boundaries. getCues scans the pairs, while the event-time methods
 * index the sorted copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of a list of {@link Cue Cues} at given time bounds.
 */
public final class CueTimeline implements Subtitle {
    public final List<TimedCue> timeBounds;
    public final long[] timeBoundsUs;
    public final long[] sortedEventTimes;

    public CueTimeline(List<TimedCue> cues) {
        this.timeBounds = Collections.unmodifiableList(new ArrayList<>(cues));
        // Index 2i holds cue i's start and 2i+1 its end, so cues [0,5) and [3,8) give {0,5,3,8}.
        timeBoundsUs = new long[timeBounds.size() * 2];
        for (int i = 0; i < cues.size(); i++) {
            TimedCue timedCue = cues.get(i);
            int startIndex = i * 2;
            timeBoundsUs[startIndex] = timedCue.startTimeUs;
            timeBoundsUs[startIndex + 1] = timedCue.endTimeUs;
        }
        sortedEventTimes = Arrays.copyOf(timeBoundsUs, timeBoundsUs.length);
        // Sorting merges every cue's boundaries into one ascending list, so the example becomes
        // {0,3,5,8}; duplicate times are kept.
        Arrays.sort(sortedEventTimes);
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        List<Cue> fixedYCues = new ArrayList<>();
        List<TimedCue> floatingYCues = new ArrayList<>();

        for (int timedCueCount = 0; timedCueCount < timeBounds.size(); timedCueCount++) {
            // Start is inclusive and end exclusive, so at time 5 only the second cue above is
            // active.
            if (timeBoundsUs[timedCueCount * 2] <= timeUs && timeUs < timeBoundsUs[timedCueCount * 2 + 1]) {
                TimedCue timedCue = timeBounds.get(timedCueCount);
                Cue cue = timedCue.cue;
                // A line of -Float.MAX_VALUE means the cue has no fixed line position
                if (cue.line == -3.4028235E38F) {
                    floatingYCues.add(timedCue);
                } else {
                    fixedYCues.add(cue);
                }
            }
        }
        // Cues without a fixed line are ordered by start time and appended after the fixed-line
        // cues, the earliest getting line -1, the next -2, and so on.
        Collections.sort(floatingYCues, (cue1, cue2) -> CueTimeline.compareByStartTime(cue1, cue2));
        for (int j = 0; j < floatingYCues.size(); j++) {
            fixedYCues.add(
                    floatingYCues.get(j).cue.buildUpon().setLine(-1 - j, 1).build());
        }
        return fixedYCues;
    }

    @Override
    public long getEventTime(int index) {
        Preconditions8.checkArgument(index >= 0);
        Preconditions8.checkArgument(index < sortedEventTimes.length);
        return sortedEventTimes[index];
    }

    @Override
    public int getEventTimeCount() {
        return sortedEventTimes.length;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        boolean includeLessThanKey = false;
        boolean includeGreaterThanKey = false;
        int returnIndex = Util2.binarySearchCeil(sortedEventTimes, timeUs, includeLessThanKey, includeGreaterThanKey);
        // An index equal to the array length means no boundary was found, and -1 is returned
        // instead.
        return returnIndex < sortedEventTimes.length ? returnIndex : -1;
    }

    public static int compareByStartTime(TimedCue a, TimedCue b) {
        return Long.compare(a.startTimeUs, b.startTimeUs);
    }

}
