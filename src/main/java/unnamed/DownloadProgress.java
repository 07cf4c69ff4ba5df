/*
 * Volatile fields let one thread publish download progress that other threads read.
 */
package unnamed;

public class DownloadProgress {
    public volatile float percentDownloaded;
    public volatile long bytesDownloaded;
}
