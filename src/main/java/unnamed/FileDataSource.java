/*
 * Reads a local file as a byte source. open() turns the DataSpec's URI into a read-only
 * RandomAccessFile, seeks to the start position and works out how many bytes remain. read() serves
 * no more than that count and reports each transfer. close() releases the file and clears state.
 * The opened flag makes transferEnded run only after a successful open, so start and end
 * notifications stay paired. Failures are wrapped in FileDataSourceException with an error code
 * chosen from the cause.
 */
package unnamed;

import android.net.Uri;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.text.TextUtils;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;

/** A {@link ByteSource} for reading from a local file. */
public final class FileDataSource extends BaseDataSource {

  /** Thrown when an {@link IOException} occurs while reading from a file. */
  public static class FileDataSourceException extends DataSourceException {

    /** Creates an exception with error code 2000. */
    @Deprecated
    public FileDataSourceException(Exception cause) {
      super(cause, 2000);
    }

    /** Creates an exception with error code 2000. */
    @Deprecated
    public FileDataSourceException(String message, IOException cause) {
      super(message, cause, 2000);
    }

    /**
     * @param cause The cause of the exception.
     * @param uid The error code of the exception.
     */
    public FileDataSourceException(Throwable cause, int uid) {
      super(cause, uid);
    }

    /**
     * @param message The message for the exception.
     * @param cause The cause of the exception.
     * @param uid The error code of the exception.
     */
    public FileDataSourceException(@Nullable String message, @Nullable Throwable cause, int uid) {
      super(message, cause, uid);
    }
  }

  /** {@link ByteSource.Factory} for {@link FileDataSource} instances. */
  public static final class FileDataSourceFactory implements ByteSource.Factory {

    /**
     * Added to every source this factory creates; null adds none.
     */
    @Nullable public TransferListener listener;

    public FileDataSourceFactory setListener(@Nullable TransferListener listener) {
      this.listener = listener;
      return this;
    }

    @Override
    public FileDataSource createDataSource() {
      FileDataSource dataSource = new FileDataSource();
      if (listener != null) {
        dataSource.addTransferListener(listener);
      }
      return dataSource;
    }
  }

  /**
   * Set by open and cleared to null by close.
   */
  @Nullable public RandomAccessFile file;
  @Nullable public Uri uri;

  /**
   * Counts down as read consumes bytes; zero means end of input.
   */
  public long bytesRemaining;
  public boolean opened;

  public FileDataSource() {
    super(/* isNetwork= */ false);
  }

  @Override
  public long open(DataSpec dataSpec) throws FileDataSourceException {
    Uri uri = dataSpec.uri;
    this.uri = uri;

    // Listeners hear about initialization before the file is opened, so an open failure leaves an
    // initializing notice with no started one.
    transferInitializing(dataSpec);
    RandomAccessFile file = openFile(uri);
    this.file = file;

    long bytesRemaining;
    // Worked example: position 100 with length -1 on a 1000-byte file gives 900 remaining.
    // Position 1200 on the same file gives -200, which the check below rejects with code 2008.
    try {
      file.seek(dataSpec.position);
      // A length of -1 means reading up to the end of the file.
      bytesRemaining =
          dataSpec.length == -1L ? file.length() - dataSpec.position : dataSpec.length;
      this.bytesRemaining = bytesRemaining;
    } catch (IOException e) {
      throw new FileDataSourceException(e, 2000);
    }
    // A negative count means the start position lies past the end of the file.
    if (bytesRemaining < 0) {
      throw new FileDataSourceException(null, null, 2008);
    }

    opened = true;
    transferStarted(dataSpec);

    return this.bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws FileDataSourceException {
    // A zero-length request returns 0 before the end check, so it never reports -1 even when
    // nothing remains.
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      // End of input.
      return -1;
    }

    int bytesRead;
    try {
      // Caps the request at the bytes left. With 10 bytes left and readLength 4096, at most 10 are
      // read. The cast to int is safe because readLength bounds the minimum.
      bytesRead =
          Util.castNonNull(file).read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
    } catch (IOException e) {
      throw new FileDataSourceException(e, 2000);
    }

    // RandomAccessFile.read returns -1 at end of file, so only positive counts are subtracted and
    // reported.
    if (bytesRead > 0) {
      bytesRemaining -= bytesRead;
      bytesTransferred(bytesRead);
    }

    return bytesRead;
  }

  @Override
  @Nullable
  public Uri getUri() {
    return uri;
  }

  @Override
  public Map getResponseHeaders() {
    return MapUtils.getEmptyMap(this);
  }

  @Override
  public void close() throws FileDataSourceException {
    // Because state is reset in finally, a failing file.close() still leaves the source closed. A
    // second close does nothing, and transferEnded fires once per successful open.
    uri = null;
    try {
      if (file != null) {
        file.close();
      }
    } catch (IOException e) {
      throw new FileDataSourceException(e, 2000);
    } finally {
      file = null;
      if (opened) {
        opened = false;
        transferEnded();
      }
    }
  }

  /**
   * Error codes: 1004 when the URI has a query or fragment, and 2006 for permission denied (a
   * SecurityException, or on API 21+ an EACCES errno cause). Other missing-file cases get 2005,
   * and other runtime errors, such as a null path, get 2000.
   */
  public static RandomAccessFile openFile(Uri uri) throws FileDataSourceException {
    try {
      return new RandomAccessFile(Assertions.checkNotNull(uri.getPath()), "r");
    } catch (FileNotFoundException e) {
      // Text after '?' or '#' that was parsed into the query or fragment is not part of getPath(),
      // so the file looked up differs from the string given.
      if (!TextUtils.isEmpty(uri.getQuery()) || !TextUtils.isEmpty(uri.getFragment())) {
        throw new FileDataSourceException(
            String.format(
                "uri has query and/or fragment, which are not supported. Did you call Uri.parse()"
                    + " on a string containing '?' or '#'? Use Uri.fromFile(new File(path)) to"
                    + " avoid this. path=%s,query=%s,fragment=%s",
                uri.getPath(), uri.getQuery(), uri.getFragment()),
            e,
            1004);
      }
      // The errno check needs API 21, where ErrnoException exists; older versions fall back to
      // 2005.
      int errorUid =
          Util.SDK_INT >= 21 && Api21Helper.isPermissionDenied(e.getCause())
              ? 2006
              : 2005;
      throw new FileDataSourceException(e, errorUid);
    } catch (SecurityException e) {
      throw new FileDataSourceException(e, 2006);
    } catch (RuntimeException e) {
      throw new FileDataSourceException(e, 2000);
    }
  }

  @RequiresApi(21)
  public static final class Api21Helper {
    public static boolean isPermissionDenied(Throwable e) {
      return hasAccessErrno(e);
    }

    @DoNotInline
    private static boolean hasAccessErrno(@Nullable Throwable e) {
      return e instanceof ErrnoException
          && ((ErrnoException) e).errno == OsConstants.EACCES;
    }
  }
}
