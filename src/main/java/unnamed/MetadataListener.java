package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Receives metadata as it is delivered, one object per call.
 */
public interface MetadataListener {

  /**
   * Called with new metadata.
   *
   * @param metadata The metadata.
   */
  void onMetadata(Metadata metadata);
}
