/*
 * Wraps an InputStream so that an IOException thrown by a read or skip is stored and still
 * rethrown, letting a caller check getException after the stream has been consumed. Instances come
 * from obtain, which reuses a pooled wrapper or builds a new one, and go back through release,
 * which clears both fields before offering the object to the pool.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * An {@link InputStream} that wraps another stream and keeps the {@link IOException} thrown by a
 * failed read or skip. Instances are pooled.
 */
public final class ExceptionCatchingInputStream extends InputStream {

  /**
   * The pool is shared across threads, so every poll and offer on it happens inside
   * synchronized(POOL).
   */
  @GuardedBy("POOL")
  public static final Queue<ExceptionCatchingInputStream> POOL =
      EqualityUtils.createQueue(0);

  @NonNull
  public static ExceptionCatchingInputStream obtain(@NonNull InputStream toWrap) {
    ExceptionCatchingInputStream result;
    synchronized (POOL) {
      result = POOL.poll();
    }
    // Poll returns null when the pool is empty, and only then is a new wrapper built.
    if (result == null) {
      result = new ExceptionCatchingInputStream();
    }
    result.setWrappedStream(toWrap);
    return result;
  }

  public InputStream wrapped;
  public IOException exception;

  public ExceptionCatchingInputStream() {
  }

  public void setWrappedStream(@NonNull InputStream toWrap) {
    wrapped = toWrap;
  }

  /**
   * Only read and skip record failures; available, close, mark and reset let exceptions pass
   * without storing them.
   */
  @Override
  public int available() throws IOException {
    return wrapped.available();
  }

  @Override
  public void close() throws IOException {
    wrapped.close();
  }

  @Nullable
  public IOException getException() {
    return exception;
  }

  @Override
  public void mark(int readLimit) {
    wrapped.mark(readLimit);
  }

  @Override
  public boolean markSupported() {
    return wrapped.markSupported();
  }

  @Override
  public int read() throws IOException {
    try {
      return wrapped.read();
    } catch (IOException e) {
      // The exception is stored before being rethrown, and later successful reads do not clear it;
      // only release does.
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    try {
      return wrapped.read(buffer);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    try {
      return wrapped.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public synchronized void reset() throws IOException {
    wrapped.reset();
  }

  @Override
  public long skip(long byteCount) throws IOException {
    try {
      return wrapped.skip(byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  /**
   * Clears the stored exception and the wrapped stream, then returns this wrapper to the pool; the
   * caller must stop using it, because the next obtain may hand it out again.
   */
  public void release() {
    exception = null;
    wrapped = null;
    synchronized (POOL) {
      POOL.offer(this);
    }
  }
}
