/*
 * Maps a time to TextCue lists and indexes event times.
 */
package unnamed;

import java.util.List;

public interface CueTimeline {
    List<TextCue> getCues(long j);

    long getEventTime(int i);

    int getEventTimeCount();

    int getNextEventTimeIndex(long j);
}
