/*
 * Runs on the worker thread and fetches the deferred deep link at most once, giving up for good
 * after a fixed number of attempts counted in preferences.
 */
package unnamed;

public final class DeferredDeepLinkRunnable implements Runnable {
    public final MeasurementServiceComponent component;

    public DeferredDeepLinkRunnable(MeasurementServiceComponent component) {
        this.component = component;
    }

    @Override
    public final void run() {
        MeasurementComponent component = this.component;
        component.checkOnWorkerThread();
        if (component.measurement.getPreferences().deepLinkRetrieved.get()) {
            component.measurement.getLogger().debug().log("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }
        // The counter is raised before the check, so runs that read 0 through 4 each fetch; the
        // sixth run reads 5, marks the link retrieved, and later runs stop at the check above.
        long attempts = component.measurement.getPreferences().deepLinkRetrievalAttempts.get();
        component.measurement.getPreferences().deepLinkRetrievalAttempts.set(1 + attempts);
        component.measurement.getConfig();
        if (attempts >= 5) {
            component.measurement.getLogger().warn().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            component.measurement.getPreferences().deepLinkRetrieved.set(true);
        } else {
            component.measurement.fetchDeferredDeepLink();
        }
    }
}
