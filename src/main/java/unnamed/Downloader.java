package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.IOException;

/**
 * Interface for loading downloaded contents. These methods may block when called.
 */
@WorkerThread
public interface Downloader {

  /**
   * Returns download
   *
   * @param contentId The content id.
   * @return Nullable download.
   */
  @Nullable
  Download getDownload(String contentId) throws IOException;

  /**
   * The varargs states filter which downloads are returned.
   */
  DownloadList getDownloads(int... states) throws IOException;

}
