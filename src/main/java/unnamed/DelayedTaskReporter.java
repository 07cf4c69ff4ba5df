/*
 * Delayed task that, once the executor runs it, logs a warning through the owning connection's
 * service logger that tasks have been queued for a long time.
 */
package unnamed;

public final class DelayedTaskReporter extends DelayedTask {
    public final MeasurementConnection owner;

    public DelayedTaskReporter(MeasurementConnection owner, TaskExecutor taskExecutor) {
        super(taskExecutor);
        this.owner = owner;
    }

    @Override
    public final void runTask() {
        this.owner.service.logger().warning().log("Tasks have been queued for a long time");
    }
}
