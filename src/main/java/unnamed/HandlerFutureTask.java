/*
 * Wraps a FutureTask built either from a Callable or from a Runnable with a fixed result, and
 * exposes it as both a RunnableFuture and a ScheduledFuture. Running, cancelling and result
 * queries all pass through to that inner task, while the delay and ordering methods throw. The
 * Handler passed in is only stored in a public field.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that delegates its methods to an inner {@link java.util.concurrent.FutureTask};
 * delay and ordering are not supported.
 */
public class HandlerFutureTask<V> implements RunnableFuture<V>, ScheduledFuture<V> {

    public final Handler handler;
    public final FutureTask<V> futureTask;

    public HandlerFutureTask(Handler handler, Callable<V> callable) {
        this.handler = handler;
        this.futureTask = new FutureTask<>(callable);
    }

    /**
     * After run completes normally, get returns the given result.
     */
    public HandlerFutureTask(Handler handler, Runnable runnable, V result) {
        this.handler = handler;
        this.futureTask = new FutureTask<>(runnable, result);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.futureTask.cancel(mayInterruptIfRunning);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return this.futureTask.get();
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // Any code that asks for the remaining delay, or sorts these futures by delay, gets
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isCancelled() {
        return this.futureTask.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.futureTask.isDone();
    }

    @Override
    public void run() {
        // The inner FutureTask executes its work at most once; calls after it has completed or
        // been cancelled do nothing.
        this.futureTask.run();
    }

    @Override
    public int compareTo(Delayed other) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Throws TimeoutException if the task hasn't finished within the given time.
        return this.futureTask.get(timeout, unit);
    }
}
