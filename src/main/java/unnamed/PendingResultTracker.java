/*
 * Tracks pending results so they can be detached in bulk. Each added result gets the shared
 * listener through zaa, and releaseAll clears that listener from each result and drops those whose
 * zaa() check returns true.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker {

    public static final Status CONNECTION_LOST_STATUS = new Status(
            /*statusCode=*/8, "The connection to Google Play services was lost");

    /**
     * Weak keys let a result that nothing else references drop out without an explicit removal;
     * the synchronized wrapper guards single calls only.
     */
    public final Set<BasePendingResult<?>> pendingResults = Collections
            .synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    public final PendingResultCallback resultListener = new PendingResultListener(this);

    public final void addPendingResult(BasePendingResult<? extends StatusResult> result) {
        pendingResults.add(result);
        result.zaa(resultListener);
    }

    public final void releaseAll() {
        // Works on a copy, so removing entries inside the loop does not disturb iteration.
        BasePendingResult[] results = pendingResults.toArray(new BasePendingResult[0]);
        for (BasePendingResult result : results) {
            result.zaa((PendingResultCallback) null);

            if (result.zaa()) {
                pendingResults.remove(result);
            }
        }
    }

}
