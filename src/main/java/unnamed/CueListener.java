/*
 * Single-method callback that is handed a list of TextCue objects through onCues.
 */
package unnamed;

import java.util.List;

public interface CueListener {
  public void onCues(List<TextCue> cues);
}
