/*
 * A subtitle with a single event at time 0: there are no cues before that time and the same fixed
 * cue list from then on. For example, timeUs -5 gives next index 0 and no cues, while timeUs 0
 * gives index -1 and all cues.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class FixedCueSubtitle implements Subtitle {

  public final List<Cue> cues;

  public FixedCueSubtitle(List<Cue> cues) {
    this.cues = Collections.unmodifiableList(cues);
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    Preconditions8.checkArgument(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return timeUs >= 0 ? cues : Collections.emptyList();
  }
}
