/*
 * DecoderBuffer subtype that adds a public subsampleOffsetUs field for callers to set and read.
 */
package unnamed;

public final class SubsampleInputBuffer extends DecoderBuffer {

  public long subsampleOffsetUs;

  public SubsampleInputBuffer() {
    super(1);
  }
}
