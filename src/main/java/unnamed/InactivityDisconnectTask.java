/*
 * Runs as a delayed task on the given executor and, when it fires, disconnects the measurement
 * connection if it is still connected.
 */
package unnamed;

/**
 * Disconnects from the service as a result of inactivity.
 */
public final class InactivityDisconnectTask extends DelayedTask {
    public final MeasurementConnection service;

    public InactivityDisconnectTask(final MeasurementConnection service,
                                    final TaskExecutor executor) {
        super(executor);
        this.service = service;
    }

    @Override
    public final void runTask() {
        final MeasurementConnection service = this.service;
        // Checks the worker thread first; then it returns early when already disconnected, so a
        // late run neither logs nor disconnects.
        service.checkOnWorkerThread();
        if (!service.isConnected()) return;
        service.host.getLog().verbose().log("Inactivity, disconnecting from the service");
        service.disconnect();
    }
}
