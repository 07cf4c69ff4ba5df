/*
 * Captures a scheduler, a tag and a timestamp; when run, on whatever thread executes it, it passes
 * all three to TaskScheduler.runDeferredCall.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final TaskScheduler owner;
    public final String tag;
    public final long timestamp;

    public DeferredCall(TaskScheduler owner, String tag, long timestamp) {
        this.owner = owner;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        TaskScheduler.runDeferredCall(this.owner, this.tag, this.timestamp);
    }
}
