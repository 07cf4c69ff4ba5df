/*
 * Delayed task that, on a worker thread, has its owner send with both flags false at the current
 * elapsed realtime, then records a time in the stats.
 */
package unnamed;

import androidx.annotation.WorkerThread;

public final class SessionTimeoutTask extends DelayedTask {
    public final SessionTimeoutEventBusRollback owner;

    public SessionTimeoutTask(SessionTimeoutEventBusRollback owner, TaskExecutor executor) {
        super(executor);
        this.owner = owner;
    }

    @Override
    @WorkerThread
    public final void runTask() {
        // Checks that this runs on a worker thread before any owner state is touched.
        this.owner.dependencies.checkOnWorkerThread();
        this.owner.sendSes(false, false, this.owner.dependencies.services.getClock().elapsedRealtime());
        // Reads the clock a second time, so the recorded time can be later than the one passed to
        // sendSes.
        this.owner.dependencies.services.getStats().recordTime(this.owner.dependencies.services.getClock().elapsedRealtime());
    }
}
