/*
 * Contract for building an ExoPlayer Downloader from a DownloadRequest.
 */
package unnamed;

import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.Downloader;

/**
 * Downloader 객체를 생성하는 factory
 */
public interface DownloaderFactory {
    Downloader createDownloader(DownloadRequest request);
}
