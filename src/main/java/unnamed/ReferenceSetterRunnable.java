/*
 * Captures a holder, a result reference, a key, a sub key and a flag. This lets the remote
 * client's loadIntoReference call run later, on whatever thread executes this runnable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceSetterRunnable implements Runnable {
    public final String key;
    public final String subKey;
    public final boolean flag;
    public final AtomicReference resultRef;
    public final ClientHolder2 holder;

    // The third argument is not stored.
    public ReferenceSetterRunnable(ClientHolder2 holder, AtomicReference resultRef, String ignored, String key, String subKey, boolean flag) {
        this.holder = holder;
        this.resultRef = resultRef;
        this.key = key;
        this.subKey = subKey;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The remote client is fetched from the holder's host when run executes, not at
        // construction, and null is passed as the second argument.
        this.holder.host.getRemoteClient().loadIntoReference(this.resultRef, null, this.key, this.subKey, this.flag);
    }
}
