package unnamed;

/**
 * A listener of camera motion.
 */
public interface CameraMotionListener {

  /**
   * Called with the camera motion data of a frame.
   *
   * @param timeUs The camera motion timestamp, in microseconds.
   * @param cameraMotion The camera motion values.
   */
  void onCameraMotion(long timeUs, float[] cameraMotion);

  /**
   * Called when camera motion needs to be reset.
   */
  void onCameraMotionReset();

}
