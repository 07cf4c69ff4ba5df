/*
 * Read-only accessors for a labeled segment's millisecond bounds, rate and enabled flag.
 */
package unnamed;

public interface MediaPlaybackInfo {
    long getEndTimeMs();

    String getLabel();

    double getPlaybackRate();

    long getStartTimeMs();

    boolean isEnabled();
}
