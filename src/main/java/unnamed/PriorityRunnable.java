package unnamed;

import android.os.Process;

/** Runnable that resets the thread priority to the default before running. */
public final class PriorityRunnable implements Runnable {

  public final Runnable delegate;

  /**
   * The priority argument is ignored; the thread always runs at the default priority.
   */
  public PriorityRunnable(Runnable delegate, int priority) {
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    // The priority is set before the delegate runs, so work does not inherit a lowered background
    // priority from a pooled thread. It is not restored afterward.
    Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
    delegate.run();
  }
}
