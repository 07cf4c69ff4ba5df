/*
 * Streams one Android app asset through the BaseDataSource contract. open() turns the DataSpec URI
 * into an asset path, opens it, skips to the requested position and returns how many bytes will
 * follow. read() then copies at most that many bytes and counts them down. close() releases the
 * stream. The transfer callbacks run in the order initializing, started, bytes transferred, ended,
 * and the opened flag makes sure ended is reported only after an open that succeeded.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Loads data from assets.
 */
public final class AssetDataSource extends BaseDataSource {

  /**
   * Thrown when IOException is encountered when reading a file asset.
   */
  public static final class AssetDataSourceException extends DataSourceException {

    /** @deprecated Use {@link #AssetDataSourceException(Throwable, int)} instead. */
    @Deprecated
    public AssetDataSourceException(IOException cause) {
      // The deprecated form always uses the general IO error code.
      super(cause, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
    }

    public AssetDataSourceException(@Nullable Throwable cause, int errorCode) {
      super(cause, errorCode);
    }

  }

  public final AssetManager assets;

  /**
   * Set as soon as open() begins, so getUri() still reports it after a failed open, until close()
   * clears it.
   */
  @Nullable public Uri uri;
  @Nullable public InputStream inputStream;
  /**
   * Either the exact number of bytes still to read, or C.LENGTH_UNSET when the length is unknown.
   */
  public long bytesRemaining;
  public boolean opened;

  public AssetDataSource(Context context) {
    super(/* isNetwork= */ false);
    assets = context.getAssets();
  }

  @Override
  public long open(DataSpec dataSpec) throws AssetDataSourceException {
    try {
      Uri uri = dataSpec.uri;
      this.uri = uri;
      String path = Assertions.checkNotNull(uri.getPath());
      // A URI path under /android_asset/ is reduced to the asset path. Otherwise only a leading
      // slash is dropped, so "/clips/a.mp3" becomes "clips/a.mp3".
      if (path.startsWith("/android_asset/")) {
        // Stripping the first 15 characters of the path yields the absolute asset path.
        path = path.substring(15);
      } else if (path.startsWith("/")) {
        path = path.substring(1);
      }
      transferInitializing(dataSpec);
      inputStream = assets.open(path, AssetManager.ACCESS_RANDOM);
      long skipped = inputStream.skip(dataSpec.position);
      // If skip stops short, the asset is shorter than the requested position, and open fails with
      // a fixed code.
      if (skipped < dataSpec.position) {
        throw new AssetDataSourceException(null, 2008);
      }
      if (dataSpec.length != C.LENGTH_UNSET) {
        bytesRemaining = dataSpec.length;
      } else {
        bytesRemaining = inputStream.available();
        if (bytesRemaining == Integer.MAX_VALUE) {
          // Integer.MAX_VALUE is treated as an unknown length.
          bytesRemaining = C.LENGTH_UNSET;
        }
      }
    } catch (AssetDataSourceException e) {
      // Rethrown as is, so the code it was given is kept rather than wrapped again.
      throw e;
    } catch (IOException e) {
      // A missing asset gets its own code; every other IO failure gets the general one.
      int errorCode = e instanceof FileNotFoundException ? 2005
          : PlaybackException.ERROR_CODE_IO_UNSPECIFIED;
      throw new AssetDataSourceException(e, errorCode);
    }
    // Set only after everything above has succeeded, so close() after a failed open skips
    // transferEnded().
    opened = true;
    transferStarted(dataSpec);
    return bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws AssetDataSourceException {
    // A zero-length request returns 0 even when the asset is exhausted.
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return C.RESULT_END_OF_INPUT;
    }
    int bytesRead;
    try {
      if (bytesRemaining != C.LENGTH_UNSET) {
        // Clamps the request to what is left, for example 100 remaining and 4096 asked gives 100.
        // The cast cannot overflow because the minimum never exceeds readLength.
        readLength = (int) Math.min(bytesRemaining, readLength);
      }
      bytesRead = Util.castNonNull(inputStream).read(buffer, offset, readLength);
    } catch (IOException e) {
      throw new AssetDataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
    }
    if (bytesRead == -1) {
      return C.RESULT_END_OF_INPUT;
    }
    if (bytesRemaining != C.LENGTH_UNSET) {
      bytesRemaining -= bytesRead;
    }
    bytesTransferred(bytesRead);
    return bytesRead;
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return DataSourceDefaults.getResponseHeaders(this);
  }

  @Override
  @Nullable
  public Uri getUri() {
    return uri;
  }

  @Override
  public void close() throws AssetDataSourceException {
    // The finally block below clears the stream and ends the transfer even when closing throws.
    uri = null;
    try {
      if (inputStream != null) {
        inputStream.close();
      }
    } catch (IOException e) {
      throw new AssetDataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
    } finally {
      inputStream = null;
      if (opened) {
        opened = false;
        transferEnded();
      }
    }
  }

}
