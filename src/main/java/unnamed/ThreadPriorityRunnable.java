package unnamed;

/**
 * Runnable which sets thread priority to {@link
 * android.os.Process#THREAD_PRIORITY_BACKGROUND} before running the wrapped task.
 */
public class ThreadPriorityRunnable implements Runnable {
    public final Runnable runnable;

    public ThreadPriorityRunnable(ActiveResourcesThreadFactory factory, Runnable runnable) {
      this.runnable = runnable;
    }

    @Override
    public void run() {
      // Set on the running thread before the task, so all of the task's work runs at background
      // priority.
      android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
      runnable.run();
    }
}
