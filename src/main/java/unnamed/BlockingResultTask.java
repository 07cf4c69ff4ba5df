/*
 * Runnable that reads a configuration value keyed by the owner service's metadata key, stores it
 * in a shared AtomicReference, and then notifies a thread waiting on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultTask implements Runnable {
    public final ClientHolder2 owner;
    public final AtomicReference resultRef;

    public BlockingResultTask(ClientHolder2 clientHolder2, AtomicReference atomicReference) {
        this.owner = clientHolder2;
        this.resultRef = atomicReference;
    }

    @Override
    public final void run() {
        // notify requires the reference's monitor, so the set and the wake-up both happen under
        // it; finally wakes the waiter even if the lookup throws, leaving the reference unchanged.
        synchronized (this.resultRef) {
            try {
                this.resultRef.set(this.owner.service.getConfig().getValue(this.owner.service.getMetadata().getKey(), PendingData.flagEntry));
            } finally {
                // wake the thread waiting on the result
                this.resultRef.notify();
            }
        }
    }
}
