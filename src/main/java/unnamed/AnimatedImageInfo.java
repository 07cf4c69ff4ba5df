package unnamed;

/**
 * Provides metadata about an animated Image.
 *
 */
public interface AnimatedImageInfo {
  static final int LOOP_COUNT_INFINITE = 0;

  /**
   * Returns the number of frames in the animated Image.
   */
  int getFrameCount();

  /**
   * Returns the duration in milliseconds for the frame at the given index.
   *
   * @param frameNumber The frame number of the frame from which to get the duration.
   */
  int getFrameDurationMs(int frameNumber);

  /**
   * Returns the number of times to repeat the frames of the Image, or {@link
   * #LOOP_COUNT_INFINITE} if we should repeat infinitely.
   */
  int getLoopCount();
}
