/*
 * When run, passes a new TimeoutException to the held PendingTask through its trySetException.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class TimeoutRunnable implements Runnable {

    public final PendingTask future;

    public TimeoutRunnable(PendingTask future) {
        this.future = future;
    }

    @Override
    public final void run() {
        future.trySetException(new TimeoutException());
    }
}
