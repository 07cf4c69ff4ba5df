/*
 * Reads the stored value for the client's app id under PendingData.RESULT_KEY into the shared
 * AtomicReference while holding its monitor, then notifies one thread waiting on it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultRunnable implements Runnable {
    public final ClientHolder holder;
    public final AtomicReference resultRef;

    public SyncResultRunnable(ClientHolder holder, AtomicReference atomicReference) {
        this.holder = holder;
        this.resultRef = atomicReference;
    }

    @Override
    public final void run() {
        // notify requires the caller to own the reference's monitor, or it throws
        // IllegalMonitorStateException.
        synchronized (this.resultRef) {
            try {
                this.resultRef.set(holder.client.getSettings().getValue(holder.client.getIdentity().getAppId(), PendingData.RESULT_KEY));
            } finally {
                // Wakes the waiting thread even when the lookup fails.
                this.resultRef.notify();
            }
        }
    }
}
