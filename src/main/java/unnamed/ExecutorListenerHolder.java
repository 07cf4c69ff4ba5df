/*
 * Holds a cancel listener. When a task snapshot reports cancellation and a listener is still set,
 * it posts a CancelRunnable for this holder on the given executor. clearListener removes the
 * listener under the same lock, so any cancellation after that posts nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ExecutorListenerHolder<TResult> implements CompletionListenerHolder<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    public CancelListener listener;

    public ExecutorListenerHolder(@NonNull Executor executor, @NonNull CancelListener taskStoppedListener) {
        this.executor = executor;
        listener = taskStoppedListener;
    }

    @Override
    public final void clearListener() {
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public final void notifyIfCanceled(@NonNull TaskSnapshot<TResult> taskToCancel) {
        if (taskToCancel.isCanceled()) {
            // The listener is checked while holding the lock, but the runnable is posted only
            // after the lock is released.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new CancelRunnable(this));

        }
    }

    public static CancelListener getListener(ExecutorListenerHolder holder) {
        return holder.listener;
    }

    public static Object getLock(ExecutorListenerHolder holder) {
        return holder.lock;
    }
}
