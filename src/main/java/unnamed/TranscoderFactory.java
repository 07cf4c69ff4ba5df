package unnamed;

/**
 * Factory interface used to create {@link Transcoder}s.
 */
public interface TranscoderFactory {

  /**
   * Creates an image transcoder.
   *
   * @param isResizingEnabled whether resizing is enabled
   */
  Transcoder createImageTranscoder(ImageRequest4 imageRequest, boolean isResizingEnabled);
}
