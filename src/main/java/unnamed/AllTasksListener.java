/*
 * Collects the outcomes of a fixed number of tasks and completes one PendingTask once every task
 * has reported. Each callback updates its counter under a shared lock and then checks completion.
 * Once the count is reached, any failure wins over a cancellation, and a cancellation wins over
 * success.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;

public final class AllTasksListener implements TaskCompletionListener2 {
    public final int totalTasks;
    public final PendingTask<Void> taskCompletionSource;
    public final Object lock = new Object();
    public int successCount;
    public int failureCount;
    public int canceledCount;
    /**
     * Each failure overwrites this, so it holds the most recent one, which becomes the cause of
     * the combined exception.
     */
    public Exception failureException;
    public boolean hasCanceled;

    public AllTasksListener(int tasks, PendingTask<Void> source) {
        totalTasks = tasks;
        taskCompletionSource = source;
    }

    @Override
    public final void onSuccess(Object result) {
        // The counter update and the check share one lock, so only the callback that brings the
        // sum to totalTasks sees it equal.
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        synchronized (lock) {
            failureCount++;
            failureException = e;
            checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            canceledCount++;
            this.hasCanceled = true;
            checkCompletion();
        }
    }

    public final void checkCompletion() {
        // Example: with totalTasks 3 and one success, one failure and one cancel, the sum is 3. A
        // failure is recorded, so the result is "1 out of 3 underlying tasks failed", not a
        // cancellation.
        if (successCount + failureCount + canceledCount == totalTasks) {
            if (failureException != null) {
                taskCompletionSource.setException(new ExecutionException(failureCount + " out of " + totalTasks + " underlying tasks failed", failureException));
            } else if (hasCanceled) {
                taskCompletionSource.setCanceled();
            } else {
                taskCompletionSource.setResult(null);
            }
        }
    }
}
