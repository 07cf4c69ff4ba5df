/*
 * Remote request that is never retried and that completes with the nested "data" Bundle of the
 * response, or with Bundle.EMPTY when that entry is absent.
 */
package unnamed;

import android.os.Bundle;

public final class BundleResultTask extends RemoteRequest<Bundle> {
    public BundleResultTask(int messengerIndex, int clientId, Bundle data) {
        super(messengerIndex, 1, data);
    }

    @Override
    public final boolean canRetry() {
        return false;
    }

    @Override
    public final void onComplete(Bundle data) {
        Bundle bundle = data.getBundle("data");
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        deliverResult(bundle);
    }
}
