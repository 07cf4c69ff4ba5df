/*
 * Loads images for http and https URIs through a Downloader2 and wraps the response in a Result2
 * tagged as coming from the disk cache or the network. load prefers an already decoded bitmap and
 * falls back to the raw stream. It records byte counts in Stats only for network responses with a
 * positive length. The retry hooks allow two retries, retry only when there is no network info or
 * the network is connected, and declare requests replayable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;

public class HttpRequestHandler extends RequestHandler {
  private static final int DOWNLOAD_RETRY_COUNT = 2;

  public static class EmptyResponseException extends IOException {
    public EmptyResponseException(String message) {
      super(message);
    }
  }

  public final Downloader2 downloader;
  public final Stats stats;

  public HttpRequestHandler(Downloader2 downloader, Stats stats) {
    this.downloader = downloader;
    this.stats = stats;
  }

  @Override
  public boolean canHandleRequest(ImageTarget2 data) {
    String scheme = data.uri.getScheme();
    return ("http".equals(scheme) || "https".equals(scheme));
  }

  @Override
  public Result2 load(ImageTarget2 imageTarget, int i) throws IOException {
    Downloader2.LoadResult response = downloader.load(imageTarget.uri, imageTarget.loadPolicy);
    if (response == null) {
      return null;
    }

    // fromCache alone decides this tag, and both the empty-body check and the stats update below
    // depend on it.
    ImageRequestQueue.LoadedFrom loadedFrom =
        response.fromCache ? ImageRequestQueue.LoadedFrom.DISK : ImageRequestQueue.LoadedFrom.NETWORK;

    Bitmap bitmap = response.getBitmap();
    if (bitmap != null) {
      return new Result2(bitmap, loadedFrom);
    }

    InputStream is = response.getInputStream();
    if (is == null) {
      return null;
    }

    // An empty cached response is treated as a failure
    if (loadedFrom == ImageRequestQueue.LoadedFrom.DISK && response.getContentLength() == 0) {
      RequestUtils.closeQuietly(is);
      throw new EmptyResponseException("Received response with 0 content-length header.");
    }
    if (loadedFrom == ImageRequestQueue.LoadedFrom.NETWORK && response.getContentLength() > 0) {
      stats.downloadFinished(response.getContentLength());
    }
    return new Result2(is, loadedFrom);
  }

  @Override public int retryCount() {
    return DOWNLOAD_RETRY_COUNT;
  }

  @Override public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
    return info == null || info.isConnected();
  }

  @Override public boolean supportsReplay() {
    return true;
  }
}
