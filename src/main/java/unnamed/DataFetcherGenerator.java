package unnamed;

import androidx.annotation.Nullable;

/**
 * Produces data fetchers one at a time and reports each result through FetcherReadyCallback.
 */
public interface DataFetcherGenerator {
  /**
   * Receives the outcome of a generator's fetch.
   */
  interface FetcherReadyCallback {

    /**
     * Requests that the load be rescheduled.
     */
    void reschedule();

    /**
     * Notifies the callback that data has been fetched.
     */
    void onDataFetcherReady(CacheKey sourceKey, @Nullable Object data, DataFetcher<?> fetcher,
        DataSource dataSource, CacheKey attemptedKey);

    /**
     * Notifies the callback that a fetch failed.
     */
    void onDataFetcherFailed(CacheKey attemptedKey, Exception e, DataFetcher<?> fetcher,
        DataSource dataSource);
  }

  /**
   * Starts the next data fetcher and returns whether one was started.
   */
  boolean startNext();

  /**
   * Cancels the currently running data fetcher.
   */
  void cancel();
}
