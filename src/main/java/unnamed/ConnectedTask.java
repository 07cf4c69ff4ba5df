package unnamed;

/**
 * Runnable that, while holding the binder's lock, clears the binder's connecting flag and hands
 * the service to the client unless the client already reports a connection.
 */
public final class ConnectedTask implements Runnable {
    public final ServiceBinder binder;
    public final MeasurementRemoteService service;

    public ConnectedTask(ServiceBinder serviceBinder, MeasurementRemoteService measurementRemoteService) {
        this.binder = serviceBinder;
        this.service = measurementRemoteService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Locking the binder keeps the flag change and the connection check atomic with other code
        // that synchronizes on the same binder.
        synchronized (this.binder) {
            ServiceBinder.setConnecting(this.binder, false);
            if (!this.binder.client.isConnected()) {
                this.binder.client.app.getLogger().verbose().log("Connected to service");
                this.binder.client.setService(this.service);
            }
        }
    }
}
