package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A runnable task that computes a result once and reports success, failure or cancellation.
 *
 * @param <T> The type of the return value.
 */
public abstract class BackgroundTask2<T> implements Runnable {
  /**
   * State only moves forward from IDLE. cancel moves it to CANCELLED; run moves it to RUNNING,
   * then COMPLETED or FAILED. The compareAndSet calls let only the first of cancel or run take
   * effect.
   */
  public final AtomicInteger state = new AtomicInteger(STATE_IDLE);

  private static final int STATE_CANCELLED = 2;
  private static final int STATE_COMPLETED = 3;
  private static final int STATE_IDLE = 0;
  private static final int STATE_RUNNING = 1;
  private static final int STATE_FAILED = 4;

  public abstract T compute() throws Exception;

  /** Takes the result returned by {@link #compute}. */
  public void onSuccess(T result) {}

  /**
   * Invoked when {@link #compute()} throws; the exception is passed as {@code exception}.
   */
  public void onError(Exception exception) {}

  /** Called after {@link #onSuccess(Object)}, also when it throws. */
  public void onComplete(T result) {}

  /** Called if the task is cancelled before it runs. */
  public void onCancelled() {}

  public void cancel() {
    if (state.compareAndSet(STATE_IDLE, STATE_CANCELLED)) {
      onCancelled();
    }
  }

  @Override
  public final void run() {
    // A second run, or a run after cancel, returns without computing.
    if (!state.compareAndSet(STATE_IDLE, STATE_RUNNING)) {
      return;
    }

    T result;
    try {
      result = compute();
    } catch (Exception e) {
      // On failure onSuccess and onComplete are skipped; only onError runs.
      state.set(STATE_FAILED);
      onError(e);
      return;
    }
    // COMPLETED is set before onSuccess. An exception from onSuccess still leaves the task
    // completed and propagates after onComplete.
    state.set(STATE_COMPLETED);

    try {
      onSuccess(result);
    } finally {
      onComplete(result);
    }
  }
}
