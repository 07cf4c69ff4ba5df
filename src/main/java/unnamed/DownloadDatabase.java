package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.IOException;

/**
 * A {@code DownloadDatabase} provides modification methods including the methods provided by
 * {@link Downloader}.
 */
@WorkerThread
public interface DownloadDatabase extends Downloader {
    /**
     * Returns the {@link Download} with the given ID, or null if no such Download exists.
     *
     * @param id The ID.
     * @return The download, or null if no Download exists with the given ID.
     * @throws IOException If there is an error reading the data.
     */
    @Override
    @Nullable
    Download getDownload(String id) throws IOException;

    /**
     * Returns a {@link DownloadList} of the downloads that are in the given states.
     *
     * @param states The states.
     * @return A DownloadList of the downloads that are in the given states.
     * @throws IOException If there is an error reading the data.
     */
    @Override
    DownloadList getDownloads(int... states) throws IOException;

    /**
     * Puts the given {@link Download} to the database.
     *
     * @param download The Download to put.
     * @throws IOException If there is an error writing the data.
     */
    void putDownload(Download download) throws IOException;

    /**
     * Removes the Download with the given ID.
     *
     * @param id The ID.
     * @throws IOException If there is an error writing to the storage.
     */
    void removeDownload(String id) throws IOException;

    /**
     * Sets the stop reason for all Downloads.
     *
     * @param stopReason The stop reason to set.
     * @throws IOException If there is an error writing the data.
     */
    void setStopReason(int stopReason) throws IOException;

    /**
     * Sets the stop reason for the Download with the given id.
     *
     * @param id The ID.
     * @param stopReason The stop reason to set.
     * @throws IOException If there is an error writing the data.
     */
    void setStopReason(String id, int stopReason) throws IOException;

    /**
     * Sets the states of downloading Downloads to queued.
     *
     * @throws IOException If there is an error writing the data.
     */
    void setDownloadingStatesToQueued() throws IOException;

    /**
     * Sets the states of all Downloads to removing.
     *
     * @throws IOException If there is an error writing the data.
     */
    void setStatesToRemoving() throws IOException;
}
