package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

/**
 * An object representing the result of an asynchronous request.
 */
public abstract class PendingResult<R extends StatusResult> {
  /**
   * A callback interface which accepts a Status.
   */
  public interface StatusCallback {
    /**
     * Processes the resulting status.
     **/
    void onComplete(@RecentlyNonNull Status status);
  }
  /**
   * Sets the result callback for this request.
   * @param callback the callback to set.
   */
  public abstract void setResultCallback(@RecentlyNonNull ResultCallback<? super R> callback);

  /**
   * Sets the result callback for this request, with a timeout.
   * @param callback the callback to set.
   * @param timeout the amount of time to wait.
   * @param units the interpretation of {@code timeout}.
   */
  public abstract void setResultCallback(@RecentlyNonNull ResultCallback<? super R> callback,
      @RecentlyNonNull long timeout, @RecentlyNonNull TimeUnit units);

  /**
   * Attempts to cancel the request.
   */
  public abstract void cancel();

  /**
   * @return True if the request was canceled.
   */
  @RecentlyNonNull
  public abstract boolean isCanceled();

  /**
   * Awaits the result of the request.
   *
   * @return the result.
   */
  @NonNull
  public abstract R await();

  /**
   * Same as {@link PendingResult#await()} but bounded to a period of time.
   * @param time the amount of time to wait.
   * @param units the interpretation of {@code time}.
   */
  @NonNull
  public abstract R await(@RecentlyNonNull long time, @RecentlyNonNull TimeUnit units);

  /**
   * Adds a {@link StatusCallback}; not supported by this base class.
   * @throws UnsupportedOperationException always.
   */
  public void addStatusListener(@RecentlyNonNull StatusCallback statusCallback) {
    // Subclasses that support status listeners must override this.
    throw new UnsupportedOperationException();
  }

  /**
   * Converts this result to another result type; not supported by this base class.
   * @param converter a transform which converts the {@link StatusResult}.
   * @param <S> the result type to convert to.
   * @throws UnsupportedOperationException always.
   */
  @NonNull
  public <S extends StatusResult> ResultTask<S> then(
      @RecentlyNonNull ResultConverter<? super R, ? extends S> converter) {
    // Subclasses that support chaining must override this; callers of the base receive an
    // exception, not a task.
    throw new UnsupportedOperationException();
  }
}
