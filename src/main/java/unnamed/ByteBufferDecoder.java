/*
 * Adapts the generic z6a buffer pipeline to decoders that work on a whole byte array. The
 * constructor sizes the pools at two input and two output buffers. The pipeline obtains fresh
 * buffers through c() and d() and wraps failures through e(). Each input is decoded in f(), which
 * calls the subclass's decodeBytes and stores the result, with the input's timestamps, in the
 * output buffer.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public abstract class ByteBufferDecoder
    extends z6a<SubsampledBuffer, OffsetSubtitle, AppException4>
    implements hua {

  public final String name;

  public ByteBufferDecoder(String name) {
    super(new SubsampledBuffer[2], new OffsetSubtitle[2]);
    this.name = name;
    // Called once at construction with 1024; its effect belongs to the superclass.
    n(1024);
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public void setPositionUs(long positionUs) {}

  @Override
  public final SubsampledBuffer c() {
    return new SubsampledBuffer();
  }

  @Override
  public final OffsetSubtitle d() {
    // Each output buffer's release() passes the buffer itself to k() on the enclosing decoder,
    // tying its lifetime to this decoder.
    return new OffsetSubtitle() {
      @Override
      public void release() {
        ByteBufferDecoder.this.k(this);
      }
    };
  }

  @Override
  public final AppException4 e(Throwable error) {
    return new AppException4("Unexpected decode error", error);
  }

  /**
   * Returns null on success and the thrown AppException4 on a decode failure, so errors come back
   * as a value, not as a throw; other exception types still propagate.
   */
  @Nullable
  @Override
  public final AppException4 f(
      SubsampledBuffer inputBuffer, OffsetSubtitle outputBuffer, boolean reset) {
    try {
      ByteBuffer inputData = Preconditions8.checkNotNull(inputBuffer.data);
      // Passes the backing array and limit, so decoding covers indices 0 up to limit regardless of
      // position; ByteBuffer.array() throws for a buffer with no accessible backing array.
      gua subtitle = decodeBytes(inputData.array(), inputData.limit(), reset);
      outputBuffer.setContent(inputBuffer.timeUs, subtitle, inputBuffer.subsampleOffsetUs);
      outputBuffer.clearFlag(Integer.MIN_VALUE);
      return null;
    } catch (AppException4 e) {
      return e;
    }
  }

  public abstract gua decodeBytes(byte[] data, int size, boolean reset)
      throws AppException4;
}
