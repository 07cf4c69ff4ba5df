/*
 * Contract for preparing a count of animation frames into a frame cache.
 */
package unnamed;

public interface FramePreparer {
  void prepareFrames(
      FrameCache frameCache,
      FrameSpec newStart,
      AnimatedDrawableBackend frames,
      int numberOfFrames);
}
