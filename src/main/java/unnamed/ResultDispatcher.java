/*
 * Runnable that holds the owner's lock and passes the task's result to the owner's callback
 * through onSuccess, but only if a callback is set when it runs.
 */
package unnamed;

public final class ResultDispatcher implements Runnable {
    public final ResultOwner owner;
    public final TaskSnapshot task;

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (ResultOwner.getLock(owner)) {
            if (ResultOwner.getCallback(owner) != null) {
                ResultOwner.getCallback(owner).onSuccess(task.getResult());
            }
        }
    }

    public ResultDispatcher(ResultOwner resultOwner, TaskSnapshot taskSnapshot) {
        this.owner = resultOwner;
        this.task = taskSnapshot;
    }
}
