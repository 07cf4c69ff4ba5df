package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * A wrapper for an {@link BitmapDecoder} that decodes and returns {@link Bitmap}s for
 * {@code InputStreams}.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  public final ResourceMemoryCache bitmapPool;
  public final BitmapDecoder downsampler;

  public StreamBitmapDecoder(BitmapDecoder downsampler, ResourceMemoryCache bitmapPool) {
    this.downsampler = downsampler;
    this.bitmapPool = bitmapPool;
  }

  /**
   * Options are ignored, and the downsampler alone decides.
   */
  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options) {
    return downsampler.handles(source);
  }

  @SuppressWarnings("resource")
  // @see ResourceDecoder.decode
  @Override
  public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height,
      @NonNull Options options) throws IOException {
    // Wrap the source unless it already is a recyclable stream; only a stream created here is released here.
    final RecyclableInputStream bufferedStream;
    final boolean ownsBufferedStream;
    if (source instanceof RecyclableInputStream) {
      bufferedStream = (RecyclableInputStream) source;
      ownsBufferedStream = false;
    } else {
      bufferedStream = new RecyclableInputStream(source, bitmapPool);
      ownsBufferedStream = true;
    }

    // Use to detect if an exception occurred while reading, and if so, to rethrow the exception to the caller.
    final ExceptionCatchingInputStream exceptionStream =
        ExceptionCatchingInputStream.obtain(bufferedStream);
    // Use to read data.
    final ImageStreamReader imageReader = new ImageStreamReader(exceptionStream);

    // The callbacks share the same streams. This lets the downsampler reach the buffered stream
    // after bounds are read, and surface read errors the exception stream has swallowed.
    DecodeCallbacks callbacks = new DecodeCallbacks(bufferedStream, exceptionStream);
    try {
      return downsampler.decode(imageReader, width, height, options, callbacks);
    } finally {
      // Released in finally so pooled streams are returned even when decode throws. A stream
      // supplied by the caller stays open for the caller to release.
      exceptionStream.release();
      if (ownsBufferedStream) {
        bufferedStream.release();
      }
    }
  }

  /**
   * Callbacks for monitoring bitmap decoding for exceptions and image header data fetching.
   */
  public static class DecodeCallbacks implements BitmapDecoder.DecodeCallbacks {
    public final RecyclableInputStream bufferedStream;
    public final ExceptionCatchingInputStream exceptionStream;

    public DecodeCallbacks(RecyclableInputStream bufferedStream,
        ExceptionCatchingInputStream exceptionStream) {
      this.bufferedStream = bufferedStream;
      this.exceptionStream = exceptionStream;
    }

    @Override
    public void onObtainBounds() {
      bufferedStream.fixMarkLimit();
    }

    @Override
    public void onDecodeComplete(BitmapPool2 bitmapPool, Bitmap downsampled)
        throws IOException {
      IOException exception = exceptionStream.getException();
      if (exception != null) {
        // A read failed during decode, so the bitmap goes back to the pool instead of to the
        // caller, and the recorded exception is thrown.
        if (downsampled != null) {
          bitmapPool.put(downsampled);
        }
        throw exception;
      }
    }
  }
}
