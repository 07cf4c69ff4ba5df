/*
 * Runnable that resets the holder with its stored time and flag true, then has the host's service
 * client reset data with a new empty AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledStateRunnable implements Runnable {

    public final ClientHolder2 holder;
    public final long time;

    @Override
    public final void run() {
        this.holder.reset(this.time, true);
        this.holder.host.getServiceClient().resetData(new AtomicReference<>());
    }

    public ScheduledStateRunnable(ClientHolder2 holder, long time) {
        this.holder = holder;
        this.time = time;
    }
}
