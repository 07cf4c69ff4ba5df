/*
 * Forwards a task's completion to a listener on a given executor, unless cancel has run first. The
 * listener field is guarded by lock. onComplete checks the listener for null under that lock, then
 * hands a TaskCompletionRunnable to the executor. That runnable reaches the listener and the lock
 * through the static accessors.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ExecutorTaskListener<TResult>
        implements StoppableTask<TResult> {

    public final Executor executor;

    public OnCompleteListener<TResult> listener;

    public final Object lock = new Object();

    public ExecutorTaskListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        super();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            // Once the listener is cleared, every later onComplete returns without posting any
            // work.
            listener = null;
        }
    }

    @Override
    public final void onComplete(@NonNull TaskSnapshot<TResult> task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new TaskCompletionRunnable(this, task));

    }

    public static OnCompleteListener getListener(ExecutorTaskListener taskListener) {
        return taskListener.listener;
    }

    public static Object getLock(ExecutorTaskListener taskListener) {
        return taskListener.lock;
    }

}
