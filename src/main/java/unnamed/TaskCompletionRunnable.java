/*
 * Delivers onComplete for a stored task snapshot to the owner's listener while holding the owner's
 * lock, so the listener check and the call happen under one lock; with no listener set nothing
 * happens.
 */
package unnamed;

public final class TaskCompletionRunnable implements Runnable {
    public final TaskSnapshot task;
    public final ExecutorTaskListener owner;

    public TaskCompletionRunnable(ExecutorTaskListener executorTaskListener, TaskSnapshot taskSnapshot) {
        this.owner = executorTaskListener;
        this.task = taskSnapshot;
    }

    @Override
    public final void run() {
        synchronized (ExecutorTaskListener.getLock(this.owner)) {
            // Both reads of the listener happen under the same lock, so code that changes the
            // listener while holding that lock cannot change it between the check and the call.
            if (ExecutorTaskListener.getListener(this.owner) != null) {
                ExecutorTaskListener.getListener(this.owner).onComplete(this.task);
            }
        }
    }
}
