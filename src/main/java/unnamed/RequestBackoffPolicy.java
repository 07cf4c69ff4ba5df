package unnamed;

import androidx.annotation.GuardedBy;

import java.util.concurrent.TimeUnit;

/**
 * Tracks failed requests and computes the backoff before the next allowed request.
 */
public class RequestBackoffPolicy {

  public static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30);
  public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);

  public final SyncClock clock;

  /**
   * Only consulted while failureCount is above zero; after a reset it no longer blocks requests.
   */
  @GuardedBy("this")
  public long nextAllowedRequestTime;
  @GuardedBy("this")
  public int failureCount;

  public RequestBackoffPolicy() {
    this.clock = SyncClock.getInstance();
  }

  /**
   * Clears the count only; nextAllowedRequestTime keeps its value but is ignored until the next
   * failure.
   */
  public final synchronized void reset() {
    this.failureCount = 0;
  }

  public static boolean isRetryableStatusCode(int statusCode) {
    return statusCode == 429 || (statusCode >= 500 && statusCode < 600);
  }

  public static boolean isFinalStatusCode(int statusCode) {
    // 2xx, 401 and 404 end the backoff; any other code counts as a failure.
    return (statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404;
  }

  /**
   * Codes other than 429 and 5xx wait a full day. Retryable ones grow as 2^failureCount plus a
   * random delay, capped at THIRTY_MINUTES_MILLIS; with failureCount 3 the base is 8.
   */
  public final synchronized long computeBackoffMillis(int statusCode) {
    if (!isRetryableStatusCode(statusCode)) {
      return ONE_DAY_MILLIS;
    }

    double retryMinutes = Math.pow(2, this.failureCount);

    // Adds a random delay so that retries from different clients don't line up.
    double millis =
        clock.getRandomDelayForSyncPrevention() + retryMinutes * TimeUnit.MINUTES.toMillis(1);
    return (long) Math.min(millis, THIRTY_MINUTES_MILLIS);
  }

  /** Returns whether a request may be sent now. */
  public synchronized boolean isRequestAllowed() {
    return failureCount == 0 || clock.currentTimeInMillis() > nextAllowedRequestTime;
  }

  /** Update the next request time based on the current time and the failed status code. */
  public synchronized void setNextRequestTime(int statusCode) {
    if (isFinalStatusCode(statusCode)) {
      reset();
      return;
    }

    // Incremented before computing the backoff, so the first failure already uses 2^1.
    failureCount++;
    final long backoffMillis = computeBackoffMillis(statusCode);

    nextAllowedRequestTime = clock.currentTimeInMillis() + backoffMillis;
  }

}
