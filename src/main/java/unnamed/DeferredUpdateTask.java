package unnamed;

/**
 * Captures a manager and a time so a later run passes both to DeferredUpdateManager.handleUpdate,
 * for example when the task is posted to run afterwards.
 */
public final class DeferredUpdateTask implements Runnable {
    public final DeferredUpdateManager manager;
    public final long time;

    public DeferredUpdateTask(DeferredUpdateManager deferredUpdateManager, long time) {
        this.manager = deferredUpdateManager;
        this.time = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeferredUpdateManager.handleUpdate(this.manager, this.time);
    }
}
