/*
 * Runnable that, when run, builds a DeferredEventWorker from itself and posts it to the owner
 * tracker's scheduler, so the stored start and end times reach that worker.
 */
package unnamed;

public final class DeferredEventRunnable implements Runnable {
    public final AnalyticsHolder owner;
    public final long startTimeMillis;
    public final long endTimeMillis;

    public DeferredEventRunnable(AnalyticsHolder owner, long startTimeMillis, long endTimeMillis) {
        this.owner = owner;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
    }

    @Override
    public final void run() {
        this.owner.tracker.component.getScheduler().post(new DeferredEventWorker(this));
    }
}
