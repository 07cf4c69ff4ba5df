package unnamed;

/**
 * Provides a playback position and playback parameters.
 */
public interface PlaybackPositionController {

  /**
   * Returns the playback position, in microseconds.
   */
  long getPositionUs();

  /**
   * Sets the playback parameters.
   *
   * @param playbackParameters Playback parameters to apply.
   */
  void setPlaybackParameters(PlaybackParameters playbackParameters);

  /**
   * Returns the current playback parameters.
   *
   * @return The current playback parameters.
   */
  PlaybackParameters getPlaybackParameters();

}
