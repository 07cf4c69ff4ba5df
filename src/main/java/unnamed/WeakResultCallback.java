/*
 * Callback holding its client only weakly, so it does not keep the client reachable, and
 * forwarding triggers to the static handler.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakResultCallback extends ResultCallback7 {
    public WeakReference<GoogleApiClientImpl2> ref;

    public WeakResultCallback(GoogleApiClientImpl2 client) {
        this.ref = new WeakReference<>(client);
    }

    @Override // unnamed.ResultCallback7
    public final void onTrigger() {
        GoogleApiClientImpl2 googleApiClient = this.ref.get();
        // The reference is cleared once the client is collected, and the trigger then does
        // nothing.
        if (googleApiClient == null) {
            return;
        }
        GoogleApiClientImpl2.handleTrigger(googleApiClient);
    }
}
