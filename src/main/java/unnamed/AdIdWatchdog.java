/*
 * Runs a timeout on its own thread, which the constructor starts: run waits up to timeoutMillis
 * for doneLatch to reach zero, and calls disconnect if the wait times out or is interrupted.
 * disconnect calls zza on the client and sets disconnected only if the weakly held client has not
 * been collected; otherwise it does nothing.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdIdWatchdog extends Thread {
    /**
     * Weak, so the waiting thread does not by itself keep the client reachable.
     */
    public final WeakReference<AdvertisingIdClient> clientRef;
    public final long timeoutMillis;
    public final CountDownLatch doneLatch;
    public boolean disconnected;

    public AdIdWatchdog(AdvertisingIdClient advertisingIdClient, long timeoutMillis) {
        this.clientRef = new WeakReference<>(advertisingIdClient);
        this.timeoutMillis = timeoutMillis;
        this.doneLatch = new CountDownLatch(1);
        this.disconnected = false;
        start();
    }

    public final void disconnect() {
        AdvertisingIdClient advertisingIdClient = this.clientRef.get();
        if (advertisingIdClient != null) {
            advertisingIdClient.zza();
            this.disconnected = true;
        }
    }

    // Disconnects the client if the latch is not released within the timeout.
    @Override
    public final void run() {
        try {
            if (!this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                disconnect();
            }
        } catch (InterruptedException e) {
            disconnect();
        }
    }
}
