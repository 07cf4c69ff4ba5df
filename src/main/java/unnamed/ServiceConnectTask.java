/*
 * Runnable that finishes a service connection: while holding the connection object's lock, it
 * clears the connecting flag and, only if the client has no remote service yet, logs the
 * connection and installs the given remote service. An already-set service is kept.
 */
package unnamed;

public final class ServiceConnectTask implements Runnable {
    public final  ServiceConnection2 serviceConnection2;
    public final  MeasurementRemoteService measurementRemoteService;

    public ServiceConnectTask(ServiceConnection2 serviceConnection2 , MeasurementRemoteService measurementRemoteService) {
        this.serviceConnection2 = serviceConnection2;
        this.measurementRemoteService = measurementRemoteService;
    }

    public final void run() {
        synchronized(this.serviceConnection2) {
            ServiceConnection2.setConnecting(this.serviceConnection2, false);
            if (!this.serviceConnection2.client.hasRemoteService()) {
                this.serviceConnection2.client.host.getLogger().verbose().log("Connected to remote service");
                this.serviceConnection2.client.setRemoteService(this.measurementRemoteService);
            }

        }
    }
}
