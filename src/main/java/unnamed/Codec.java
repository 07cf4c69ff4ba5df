/*
 * Declares a named codec exchanging input and output buffers; both dequeue methods may return
 * null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Codec<I, O, E extends BaseException> {
  String getName();

  @Nullable
  I dequeueInputBuffer() throws E;

  void queueInputBuffer(I inputBuffer) throws E;

  @Nullable
  O dequeueOutputBuffer() throws E;

  void flush();

  void release();
}
