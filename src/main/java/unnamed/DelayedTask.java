package unnamed;

import android.os.Handler;

/**
 * Task run once after a delay on the main looper; a nonzero start time means it is pending.
 */
public abstract class DelayedTask {
    /**
     * One handler is shared by every DelayedTask and created lazily.
     */
    public static volatile Handler handler;
    public final Runnable scheduledRunnable;
    public final TaskExecutor context;
    /**
     * Volatile so isScheduled sees a cancel or reschedule made on another thread.
     */
    public volatile long startTimeMillis;

    public abstract void runTask();

    /**
     * Creates the task without scheduling it.
     */
    public DelayedTask(TaskExecutor context) {
        Preconditions2.checkNotNull(context);
        this.context = context;
        this.scheduledRunnable = new DelayedTaskRunnable(this, context);
    }

    /**
     * Checks if the task is in the queue to be executed.
     */
    public final boolean isScheduled() {
        return startTimeMillis != 0;
    }

    /**
     * Cancels the scheduled task.
     */
    public final void cancel() {
        // Cleared before removing the callback so isScheduled reads false straight away.
        startTimeMillis = 0;
        getHandler().removeCallbacks(scheduledRunnable);
    }

    public final Handler getHandler() {
        Handler handler;
        // Fast path without a lock once the shared handler exists.
        if (DelayedTask.handler != null) {
            return DelayedTask.handler;
        }
        // Synchronization ensures that only one handler is created.
        synchronized (DelayedTask.class) {
            // Reads again inside the lock because another thread may have created the handler
            // after the first check.
            handler = DelayedTask.handler;
            if (handler == null) {
                LooperHandler newHandler = new LooperHandler(context.getContext().getMainLooper());
                handler = newHandler;
                DelayedTask.handler = newHandler;
            }
        }
        return handler;
    }

    /**
     * Schedules the task to run after the given delay.
     * <p>
     * Any earlier schedule is cancelled first; a negative delay leaves the task unscheduled.
     *
     * @param delayMillis amount in milliseconds before the task is to be executed.
     */
    public final void schedule(long delayMillis) {
        cancel();
        if (delayMillis >= 0) {
            startTimeMillis = context.getClock().currentTimeMillis();
            // A failed post is only logged, and startTimeMillis stays set, so isScheduled still
            // reports true.
            if (!getHandler().postDelayed(scheduledRunnable, delayMillis)) {
                context.logger().error().logValue("Failed to schedule delayed post. time", delayMillis);
            }
        }
    }

    /**
     * Marks the task as no longer scheduled; the time argument is ignored.
     */
    public static void clearStartTime(DelayedTask task, long time) {
        task.startTimeMillis = 0;
    }
}
