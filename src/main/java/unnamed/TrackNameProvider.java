/*
 * Produces a display name for a TrackItem; each implementation decides what text to return.
 */
package unnamed;

public interface TrackNameProvider {
  String getTrackName(TrackItem item);
}
